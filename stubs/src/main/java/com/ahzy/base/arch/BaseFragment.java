// Stand-in for the ahzy framework's base fragment: inflates the page's data-binding layout, under a top bar unless the page turns it off.
package com.ahzy.base.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public abstract class BaseFragment extends Fragment implements CoroutineScope {
    private ViewDataBinding binding;
    private TopBar topBar;

    public ViewDataBinding getBinding() {
        return binding;
    }

    /** The top bar, or null when the page has none. */
    public TopBar getTopBar() {
        return topBar;
    }

    public boolean isTopBarEnabled() {
        return true;
    }

    public boolean isLazyLoadEnabled() {
        return true;
    }

    /**
     * The layout named after the binding class the page is declared over, as data binding names
     * them: FragmentTab1Binding gives fragment_tab1, PregMoveFragmentListBinding gives
     * preg_move_fragment_list.
     */
    protected int getLayoutId() {
        for (Type type = getClass().getGenericSuperclass(); type != null; ) {
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) argument)) {
                        String name = ((Class<?>) argument).getSimpleName().replaceAll("Binding$", "")
                                .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
                        return getResources().getIdentifier(name, "layout", requireContext().getPackageName());
                    }
                }
                type = ((ParameterizedType) type).getRawType();
            }
            type = ((Class<?>) type).getGenericSuperclass();
        }
        throw new IllegalStateException(getClass().getName() + " names no binding class");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (!isTopBarEnabled()) return binding.getRoot();
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        topBar = new TopBar(requireContext());
        page.addView(topBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        page.addView(binding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return page;
    }

    /** The page's own back button: goes back as the system back key does. */
    public void onClickBack() {
        requireActivity().onBackPressed();
    }

    /** Coroutines launched from the page end with the page. */
    @Override
    public CoroutineContext getCoroutineContext() {
        return LifecycleOwnerKt.getLifecycleScope(this).getCoroutineContext();
    }
}
