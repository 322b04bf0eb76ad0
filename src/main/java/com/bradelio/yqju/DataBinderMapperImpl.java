/*
 * Maps this app's layout resources to their binding classes so the data binding runtime can build
 * a binding object for an inflated layout. Three static tables share the work:
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small local id from 1 to 46,
 * InnerLayoutIdLookup turns a root view's tag string back into the R.layout id, and InnerBrLookup
 * turns a bindable-property id into its name. getDataBinder goes from layout id to local id. It
 * then checks the view's tag against the one string expected for that layout, and only then
 * constructs the matching binding class. Layouts missing from the tables yield null or 0 rather
 * than an error, and collectDependencies names the other mappers to consult for layouts this one
 * does not cover.
 */
package com.bradelio.yqju;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradelio.yqju.databinding.BaseFragmentListBindingImpl;
import com.bradelio.yqju.databinding.BaseItemRecyclerBindingImpl;
import com.bradelio.yqju.databinding.CustomMarkerBindingImpl;
import com.bradelio.yqju.databinding.DialogBaseLayoutBindingImpl;
import com.bradelio.yqju.databinding.DialogEtLayoutBindingImpl;
import com.bradelio.yqju.databinding.DialogHintLayoutBindingImpl;
import com.bradelio.yqju.databinding.DialogListLayoutBindingImpl;
import com.bradelio.yqju.databinding.DialogNoticeLayoutBindingImpl;
import com.bradelio.yqju.databinding.DialogPackAddBindingImpl;
import com.bradelio.yqju.databinding.DialogRewardBindingImpl;
import com.bradelio.yqju.databinding.DialogScheduleRecordBindingImpl;
import com.bradelio.yqju.databinding.DialogSelectDataBindingImpl;
import com.bradelio.yqju.databinding.DialogSelectDetailProjectBindingImpl;
import com.bradelio.yqju.databinding.DialogSelectProjectBindingImpl;
import com.bradelio.yqju.databinding.DialogWeightAddBindingImpl;
import com.bradelio.yqju.databinding.EmptyListLayoutBindingImpl;
import com.bradelio.yqju.databinding.FragmentBabyWeightBindingImpl;
import com.bradelio.yqju.databinding.FragmentGuideBindingImpl;
import com.bradelio.yqju.databinding.FragmentMineBindingImpl;
import com.bradelio.yqju.databinding.FragmentPackTabBindingImpl;
import com.bradelio.yqju.databinding.FragmentPregDataBindingImpl;
import com.bradelio.yqju.databinding.FragmentPregMoveBindingImpl;
import com.bradelio.yqju.databinding.FragmentPregRecordBindingImpl;
import com.bradelio.yqju.databinding.FragmentRecordAddBindingImpl;
import com.bradelio.yqju.databinding.FragmentRecordDetailBindingImpl;
import com.bradelio.yqju.databinding.FragmentTab1BindingImpl;
import com.bradelio.yqju.databinding.FragmentTab2BindingImpl;
import com.bradelio.yqju.databinding.FragmentTabHomeBindingImpl;
import com.bradelio.yqju.databinding.FragmentVipBindingImpl;
import com.bradelio.yqju.databinding.ItemCalendarBindingImpl;
import com.bradelio.yqju.databinding.ItemDialogBindingImpl;
import com.bradelio.yqju.databinding.ItemGoodBindingImpl;
import com.bradelio.yqju.databinding.ItemHomeBannerBindingImpl;
import com.bradelio.yqju.databinding.ItemMoveBindingImpl;
import com.bradelio.yqju.databinding.ItemPackBindingImpl;
import com.bradelio.yqju.databinding.ItemPregRecordBindingImpl;
import com.bradelio.yqju.databinding.ItemProjectBindingImpl;
import com.bradelio.yqju.databinding.ItemProjectSaveBindingImpl;
import com.bradelio.yqju.databinding.ItemRecordBindingImpl;
import com.bradelio.yqju.databinding.ItemRecordDetailPicBindingImpl;
import com.bradelio.yqju.databinding.ItemRecordPicBindingImpl;
import com.bradelio.yqju.databinding.ItemTestBindingImpl;
import com.bradelio.yqju.databinding.ItemViewpagerBindingImpl;
import com.bradelio.yqju.databinding.MineItemBindingImpl;
import com.bradelio.yqju.databinding.PregMoveFragmentListBindingImpl;
import com.bradelio.yqju.databinding.PregPackFragmentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All four overrides read only the static tables below and keep no per-instance state, so separate
 * instances behave the same. Adding a layout takes four edits: a new local-id constant, an entry
 * in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and an entry in InnerLayoutIdLookup. A
 * layout present in only some of these either gets null from getDataBinder or never resolves from
 * its tag in getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 46 in alphabetical order of layout name and select the case in
   * getDataBinder. None may be 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value not above 0 as a layout it does not own.
   */
  private static final int LAYOUT_BASEFRAGMENTLIST = 1;

  private static final int LAYOUT_BASEITEMRECYCLER = 2;

  private static final int LAYOUT_CUSTOMMARKER = 3;

  private static final int LAYOUT_DIALOGBASELAYOUT = 4;

  private static final int LAYOUT_DIALOGETLAYOUT = 5;

  private static final int LAYOUT_DIALOGHINTLAYOUT = 6;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 7;

  private static final int LAYOUT_DIALOGNOTICELAYOUT = 8;

  private static final int LAYOUT_DIALOGPACKADD = 9;

  private static final int LAYOUT_DIALOGREWARD = 10;

  private static final int LAYOUT_DIALOGSCHEDULERECORD = 11;

  private static final int LAYOUT_DIALOGSELECTDATA = 12;

  private static final int LAYOUT_DIALOGSELECTDETAILPROJECT = 13;

  private static final int LAYOUT_DIALOGSELECTPROJECT = 14;

  private static final int LAYOUT_DIALOGWEIGHTADD = 15;

  private static final int LAYOUT_EMPTYLISTLAYOUT = 16;

  private static final int LAYOUT_FRAGMENTBABYWEIGHT = 17;

  private static final int LAYOUT_FRAGMENTGUIDE = 18;

  private static final int LAYOUT_FRAGMENTMINE = 19;

  private static final int LAYOUT_FRAGMENTPACKTAB = 20;

  private static final int LAYOUT_FRAGMENTPREGDATA = 21;

  private static final int LAYOUT_FRAGMENTPREGMOVE = 22;

  private static final int LAYOUT_FRAGMENTPREGRECORD = 23;

  private static final int LAYOUT_FRAGMENTRECORDADD = 24;

  private static final int LAYOUT_FRAGMENTRECORDDETAIL = 25;

  private static final int LAYOUT_FRAGMENTTAB1 = 26;

  private static final int LAYOUT_FRAGMENTTAB2 = 27;

  private static final int LAYOUT_FRAGMENTTABHOME = 28;

  private static final int LAYOUT_FRAGMENTVIP = 29;

  private static final int LAYOUT_ITEMCALENDAR = 30;

  private static final int LAYOUT_ITEMDIALOG = 31;

  private static final int LAYOUT_ITEMGOOD = 32;

  private static final int LAYOUT_ITEMHOMEBANNER = 33;

  private static final int LAYOUT_ITEMMOVE = 34;

  private static final int LAYOUT_ITEMPACK = 35;

  private static final int LAYOUT_ITEMPREGRECORD = 36;

  private static final int LAYOUT_ITEMPROJECT = 37;

  private static final int LAYOUT_ITEMPROJECTSAVE = 38;

  private static final int LAYOUT_ITEMRECORD = 39;

  private static final int LAYOUT_ITEMRECORDDETAILPIC = 40;

  private static final int LAYOUT_ITEMRECORDPIC = 41;

  private static final int LAYOUT_ITEMTEST = 42;

  private static final int LAYOUT_ITEMVIEWPAGER = 43;

  private static final int LAYOUT_MINEITEM = 44;

  private static final int LAYOUT_PREGMOVEFRAGMENTLIST = 45;

  /**
   * Highest local id. It equals the number of layouts this mapper owns, and it matches the initial
   * capacity of 46 given to both layout tables.
   */
  private static final int LAYOUT_PREGPACKFRAGMENTLIST = 46;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The table is public, but it
   * is filled only once, in the static block below. Any later put on it would change which layouts
   * getDataBinder recognises and which case it picks.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Class initialisation runs this block before any method of the class can read the table, so
    // getDataBinder never sees it half filled. Each put pairs one resource id with one constant.
    // Distinct layout resources have distinct ids, so no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.base_item_recycler, LAYOUT_BASEITEMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.custom_marker, LAYOUT_CUSTOMMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.dialog_base_layout, LAYOUT_DIALOGBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.dialog_et_layout, LAYOUT_DIALOGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.dialog_hint_layout, LAYOUT_DIALOGHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.dialog_notice_layout, LAYOUT_DIALOGNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.dialog_pack_add, LAYOUT_DIALOGPACKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.dialog_schedule_record, LAYOUT_DIALOGSCHEDULERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.dialog_select_data, LAYOUT_DIALOGSELECTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.dialog_select_detail_project, LAYOUT_DIALOGSELECTDETAILPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.dialog_select_project, LAYOUT_DIALOGSELECTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.dialog_weight_add, LAYOUT_DIALOGWEIGHTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.empty_list_layout, LAYOUT_EMPTYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.fragment_baby_weight, LAYOUT_FRAGMENTBABYWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.fragment_pack_tab, LAYOUT_FRAGMENTPACKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.fragment_preg_data, LAYOUT_FRAGMENTPREGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.fragment_preg_move, LAYOUT_FRAGMENTPREGMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.fragment_preg_record, LAYOUT_FRAGMENTPREGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.fragment_record_add, LAYOUT_FRAGMENTRECORDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.fragment_record_detail, LAYOUT_FRAGMENTRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.fragment_tab1, LAYOUT_FRAGMENTTAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.fragment_tab2, LAYOUT_FRAGMENTTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.item_move, LAYOUT_ITEMMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.item_pack, LAYOUT_ITEMPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.item_preg_record, LAYOUT_ITEMPREGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.item_project, LAYOUT_ITEMPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.item_project_save, LAYOUT_ITEMPROJECTSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.item_record, LAYOUT_ITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.item_record_detail_pic, LAYOUT_ITEMRECORDDETAILPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.item_record_pic, LAYOUT_ITEMRECORDPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.item_viewpager, LAYOUT_ITEMVIEWPAGER);
    // mine_item maps to 44 here; it is the only layout handled by both getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.mine_item, LAYOUT_MINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.preg_move_fragment_list, LAYOUT_PREGMOVEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.yqju.R.layout.preg_pack_fragment_list, LAYOUT_PREGPACKFRAGMENTLIST);
  }

  /**
   * Builds the binding for one inflated root view. Example: for layoutId R.layout.item_good the
   * table gives 32, the view's tag must then be exactly "layout/item_good_0", and the result is a
   * new ItemGoodBindingImpl over that view. A layoutId not in the table gives 0, and the method
   * returns null without touching the view. A known layout whose view has a missing or different
   * tag throws instead of returning null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This positive check filters out foreign layout ids. SparseIntArray.get yields 0 for them, so
    // they skip the tag read and the switch entirely.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. A null tag fails
      // for every such layout before any case runs, with the same message whatever the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one string that InnerLayoutIdLookup maps back to the
      // same layout, so getLayoutId(tag) and this switch agree. A mismatch throws
      // IllegalArgumentException, naming the layout and echoing the received tag, rather than
      // binding the wrong view tree.
      switch(localizedLayoutId) {
        // Cases follow the order of the constants, but the order carries no meaning, since each
        // local id matches exactly one case.
        case  LAYOUT_BASEFRAGMENTLIST: {
          // equals is called on the literal, not on the tag. A tag object that is not a String
          // therefore just fails the comparison and reaches the throw below instead of raising
          // ClassCastException.
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          // Every case ends in either a return or a throw, so no case falls through into the next
          // one.
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMRECYCLER: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMARKER: {
          if ("layout/custom_marker_0".equals(tag)) {
            return new CustomMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASELAYOUT: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGETLAYOUT: {
          if ("layout/dialog_et_layout_0".equals(tag)) {
            return new DialogEtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_et_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINTLAYOUT: {
          if ("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTLAYOUT: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICELAYOUT: {
          if ("layout/dialog_notice_layout_0".equals(tag)) {
            return new DialogNoticeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPACKADD: {
          if ("layout/dialog_pack_add_0".equals(tag)) {
            return new DialogPackAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pack_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCHEDULERECORD: {
          if ("layout/dialog_schedule_record_0".equals(tag)) {
            return new DialogScheduleRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_schedule_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTDATA: {
          if ("layout/dialog_select_data_0".equals(tag)) {
            return new DialogSelectDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_data is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTDETAILPROJECT: {
          if ("layout/dialog_select_detail_project_0".equals(tag)) {
            return new DialogSelectDetailProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_detail_project is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPROJECT: {
          if ("layout/dialog_select_project_0".equals(tag)) {
            return new DialogSelectProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_project is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEIGHTADD: {
          if ("layout/dialog_weight_add_0".equals(tag)) {
            return new DialogWeightAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_weight_add is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLISTLAYOUT: {
          if ("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBABYWEIGHT: {
          if ("layout/fragment_baby_weight_0".equals(tag)) {
            return new FragmentBabyWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baby_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKTAB: {
          if ("layout/fragment_pack_tab_0".equals(tag)) {
            return new FragmentPackTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pack_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREGDATA: {
          if ("layout/fragment_preg_data_0".equals(tag)) {
            return new FragmentPregDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preg_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREGMOVE: {
          if ("layout/fragment_preg_move_0".equals(tag)) {
            return new FragmentPregMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preg_move is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREGRECORD: {
          if ("layout/fragment_preg_record_0".equals(tag)) {
            return new FragmentPregRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preg_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDADD: {
          if ("layout/fragment_record_add_0".equals(tag)) {
            return new FragmentRecordAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDDETAIL: {
          if ("layout/fragment_record_detail_0".equals(tag)) {
            return new FragmentRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB1: {
          if ("layout/fragment_tab1_0".equals(tag)) {
            return new FragmentTab1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB2: {
          if ("layout/fragment_tab2_0".equals(tag)) {
            return new FragmentTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDAR: {
          if ("layout/item_calendar_0".equals(tag)) {
            return new ItemCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOVE: {
          if ("layout/item_move_0".equals(tag)) {
            return new ItemMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_move is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACK: {
          if ("layout/item_pack_0".equals(tag)) {
            return new ItemPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREGRECORD: {
          if ("layout/item_preg_record_0".equals(tag)) {
            return new ItemPregRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preg_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECT: {
          if ("layout/item_project_0".equals(tag)) {
            return new ItemProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTSAVE: {
          if ("layout/item_project_save_0".equals(tag)) {
            return new ItemProjectSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORD: {
          if ("layout/item_record_0".equals(tag)) {
            return new ItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDDETAILPIC: {
          if ("layout/item_record_detail_pic_0".equals(tag)) {
            return new ItemRecordDetailPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_detail_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDPIC: {
          if ("layout/item_record_pic_0".equals(tag)) {
            return new ItemRecordPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGER: {
          if ("layout/item_viewpager_0".equals(tag)) {
            return new ItemViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // mine_item is the only layout whose binding constructor takes a View array. The
            // single root is wrapped here in a one-element array, the same shape the array
            // overload passes through for this layout.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PREGMOVEFRAGMENTLIST: {
          if ("layout/preg_move_fragment_list_0".equals(tag)) {
            return new PregMoveFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preg_move_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PREGPACKFRAGMENTLIST: {
          if ("layout/preg_pack_fragment_list_0".equals(tag)) {
            return new PregPackFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preg_pack_fragment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to 0. A positive local id always returns a binding or
    // throws, because every constant from 1 to 46 has its own case.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. It handles only mine_item: the tag
   * is checked on views[0], and the whole array goes to MineItemBindingImpl. Any other layout
   * owned by this mapper falls out of the switch and returns null, provided views[0] carries a
   * tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below, so a null or empty array yields null before any lookup or
    // index is attempted.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same filter as in the single-view overload: layout ids this mapper does not own map to 0 and
    // go straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on views[1] onward are not examined here, and
      // views[0] itself must be non-null for getTag to be called.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, an untagged first view throws even for layouts this
        // overload would otherwise answer with null, such as item_good.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case, for the one layout whose binding class is built from an
      // array of views.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Covers both layouts foreign to this mapper and owned layouts other than mine_item.
    return null;
  }

  /**
   * Works in the opposite direction to the tag check in getDataBinder, mapping a root tag string
   * to its R.layout id. Example: "layout/item_good_0" gives R.layout.item_good, which
   * INTERNAL_LAYOUT_ID_LOOKUP in turn maps to 32. Null tags and unknown tags both give 0, the same
   * value that signals a miss in the local-id table.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and the Integer is unboxed only after the null
    // check on the next line, so a miss cannot throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name through InnerBrLookup. Ids 0 through 23 resolve;
   * for example, 17 gives "page". Any other id, including negatives, returns null, because
   * SparseArray.get defaults to null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that own layouts and property ids outside this module's tables, so the
   * runtime can consult them for ids this mapper answers with null or 0. Each call creates a fresh
   * list and fresh mapper instances. The androidx base adapters mapper comes first, followed by
   * ten mappers from library packages, eleven in all.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 11 matches the eleven adds below, so the list never grows while
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahzy.base.DataBinderMapperImpl());
    result.add(new com.ahzy.common.DataBinderMapperImpl());
    result.add(new com.ahzy.qqlogin.DataBinderMapperImpl());
    result.add(new com.ahzy.statistics.DataBinderMapperImpl());
    result.add(new com.ahzy.topon.DataBinderMapperImpl());
    result.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    // The caller receives its own ArrayList and may modify it without affecting later calls, which
    // each build a new one.
    return result;
  }

  /**
   * Holds the names of the 24 bindable properties, keyed by consecutive ids 0 to 23, in
   * alphabetical order after the leading "_all". Only convertBrIdToString reads it. Because it is
   * a nested class with its own static block, it is initialised on first use rather than when the
   * outer class loads.
   */
  public static final class InnerBrLookup {
    /**
     * SparseArray keeps its int keys sorted and finds them by binary search, so a lookup among 24
     * entries needs no boxing of the key.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is "_all", the id that stands for every property at once rather than for one named
      // field.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "descColor");
      sKeys.put(3, "detail");
      sKeys.put(4, "goneImage");
      sKeys.put(5, "goneRight");
      sKeys.put(6, "icon");
      sKeys.put(7, "imgRs");
      sKeys.put(8, "isGone");
      sKeys.put(9, "lineColor");
      sKeys.put(10, "loadMoreState");
      sKeys.put(11, "onClickBack");
      sKeys.put(12, "onClickCancel");
      sKeys.put(13, "onClickClose");
      sKeys.put(14, "onClickConfirm");
      sKeys.put(15, "onClickJump");
      sKeys.put(16, "onItemClickListener");
      sKeys.put(17, "page");
      sKeys.put(18, "position");
      sKeys.put(19, "title");
      sKeys.put(20, "titleColor");
      sKeys.put(21, "totalCount");
      sKeys.put(22, "url");
      // Last of the 24 names; any id of 24 or above has no entry and converts to null.
      sKeys.put(23, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout map read by getLayoutId. Its 46 keys are exactly the tag strings
   * getDataBinder compares against, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. Like
   * InnerBrLookup, it is filled on first use of the nested class.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 46 up to 64 buckets, whose threshold of 48 under the default
     * load factor of 0.75 holds all 46 entries without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key must match, character for character, the literal in the corresponding
      // getDataBinder case. If it were changed in only one of the two places, getLayoutId would
      // still resolve the tag while getDataBinder would throw on it.
      sKeys.put("layout/base_fragment_list_0", com.bradelio.yqju.R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", com.bradelio.yqju.R.layout.base_item_recycler);
      sKeys.put("layout/custom_marker_0", com.bradelio.yqju.R.layout.custom_marker);
      sKeys.put("layout/dialog_base_layout_0", com.bradelio.yqju.R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_et_layout_0", com.bradelio.yqju.R.layout.dialog_et_layout);
      sKeys.put("layout/dialog_hint_layout_0", com.bradelio.yqju.R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_list_layout_0", com.bradelio.yqju.R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_notice_layout_0", com.bradelio.yqju.R.layout.dialog_notice_layout);
      sKeys.put("layout/dialog_pack_add_0", com.bradelio.yqju.R.layout.dialog_pack_add);
      sKeys.put("layout/dialog_reward_0", com.bradelio.yqju.R.layout.dialog_reward);
      sKeys.put("layout/dialog_schedule_record_0", com.bradelio.yqju.R.layout.dialog_schedule_record);
      sKeys.put("layout/dialog_select_data_0", com.bradelio.yqju.R.layout.dialog_select_data);
      sKeys.put("layout/dialog_select_detail_project_0", com.bradelio.yqju.R.layout.dialog_select_detail_project);
      sKeys.put("layout/dialog_select_project_0", com.bradelio.yqju.R.layout.dialog_select_project);
      sKeys.put("layout/dialog_weight_add_0", com.bradelio.yqju.R.layout.dialog_weight_add);
      sKeys.put("layout/empty_list_layout_0", com.bradelio.yqju.R.layout.empty_list_layout);
      sKeys.put("layout/fragment_baby_weight_0", com.bradelio.yqju.R.layout.fragment_baby_weight);
      sKeys.put("layout/fragment_guide_0", com.bradelio.yqju.R.layout.fragment_guide);
      sKeys.put("layout/fragment_mine_0", com.bradelio.yqju.R.layout.fragment_mine);
      sKeys.put("layout/fragment_pack_tab_0", com.bradelio.yqju.R.layout.fragment_pack_tab);
      sKeys.put("layout/fragment_preg_data_0", com.bradelio.yqju.R.layout.fragment_preg_data);
      sKeys.put("layout/fragment_preg_move_0", com.bradelio.yqju.R.layout.fragment_preg_move);
      sKeys.put("layout/fragment_preg_record_0", com.bradelio.yqju.R.layout.fragment_preg_record);
      sKeys.put("layout/fragment_record_add_0", com.bradelio.yqju.R.layout.fragment_record_add);
      sKeys.put("layout/fragment_record_detail_0", com.bradelio.yqju.R.layout.fragment_record_detail);
      sKeys.put("layout/fragment_tab1_0", com.bradelio.yqju.R.layout.fragment_tab1);
      sKeys.put("layout/fragment_tab2_0", com.bradelio.yqju.R.layout.fragment_tab2);
      sKeys.put("layout/fragment_tab_home_0", com.bradelio.yqju.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_vip_0", com.bradelio.yqju.R.layout.fragment_vip);
      sKeys.put("layout/item_calendar_0", com.bradelio.yqju.R.layout.item_calendar);
      sKeys.put("layout/item_dialog_0", com.bradelio.yqju.R.layout.item_dialog);
      sKeys.put("layout/item_good_0", com.bradelio.yqju.R.layout.item_good);
      sKeys.put("layout/item_home_banner_0", com.bradelio.yqju.R.layout.item_home_banner);
      sKeys.put("layout/item_move_0", com.bradelio.yqju.R.layout.item_move);
      sKeys.put("layout/item_pack_0", com.bradelio.yqju.R.layout.item_pack);
      sKeys.put("layout/item_preg_record_0", com.bradelio.yqju.R.layout.item_preg_record);
      sKeys.put("layout/item_project_0", com.bradelio.yqju.R.layout.item_project);
      sKeys.put("layout/item_project_save_0", com.bradelio.yqju.R.layout.item_project_save);
      sKeys.put("layout/item_record_0", com.bradelio.yqju.R.layout.item_record);
      sKeys.put("layout/item_record_detail_pic_0", com.bradelio.yqju.R.layout.item_record_detail_pic);
      sKeys.put("layout/item_record_pic_0", com.bradelio.yqju.R.layout.item_record_pic);
      sKeys.put("layout/item_test_0", com.bradelio.yqju.R.layout.item_test);
      sKeys.put("layout/item_viewpager_0", com.bradelio.yqju.R.layout.item_viewpager);
      sKeys.put("layout/mine_item_0", com.bradelio.yqju.R.layout.mine_item);
      sKeys.put("layout/preg_move_fragment_list_0", com.bradelio.yqju.R.layout.preg_move_fragment_list);
      // Last of the 46 entries, matching LAYOUT_PREGPACKFRAGMENTLIST, the highest local id.
      sKeys.put("layout/preg_pack_fragment_list_0", com.bradelio.yqju.R.layout.preg_pack_fragment_list);
    }
  }
}
