/*
 * Gives fragment_tab1 code typed access to five of its views (the banner, the calendar layout, the
 * calendar view, the pregWeek text and the view pager) and to two variables, the page and the view
 * model. The constructor sets the views once. The variables are written only through the abstract
 * setters, which a subclass implements, and the getters read them back.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.bradelio.yqju.module.tab1.Tab1Fragment;
import com.bradelio.yqju.module.tab1.Tab1ViewModel;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.to.aboomy.pager2banner.Banner;

/** Binding of fragment_tab1.xml. */
public abstract class FragmentTab1Binding extends ViewDataBinding {
  public final Banner banner;
  public final CalendarLayout calendarLayout;
  public final CalendarView calendarView;
  public final TextView pregWeek;
  public final ViewPager2 viewPager;
  /**
   * A subclass's setPage fills this field, and getPage returns null until then.
   */
  protected Tab1Fragment mPage;
  protected Tab1ViewModel mViewModel;

  protected FragmentTab1Binding(DataBindingComponent component, View root, int localFieldCount, Banner banner, CalendarLayout calendarLayout, CalendarView calendarView, TextView pregWeek, ViewPager2 viewPager) {
    super(component, root, localFieldCount);
    this.banner = banner;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.pregWeek = pregWeek;
    this.viewPager = viewPager;
  }

  public abstract void setPage(Tab1Fragment page);

  public Tab1Fragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(Tab1ViewModel viewModel);

  public Tab1ViewModel getViewModel() {
    return mViewModel;
  }
}
