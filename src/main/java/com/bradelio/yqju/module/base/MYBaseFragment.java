/*
 * Base page for screens with a typed binding and view model. It adds a helper that shows an
 * interstitial ad and then runs an action.
 */
package com.bradelio.yqju.module.base;

import androidx.databinding.ViewDataBinding;
import com.ahzy.base.arch.BaseFragment;
import com.ahzy.base.arch.BaseViewModel;
import com.ahzy.common.topon.InterstitialAdHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A page over its binding B and view model VM. Its layout is the one B is generated from (see
 * BaseFragment.getLayoutId).
 */
public abstract class MYBaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {

    @Override
    @SuppressWarnings("unchecked")
    public B getBinding() {
        // This is an unchecked cast, so a binding of another type fails only where the caller uses
        // it as B.
        return (B) super.getBinding();
    }

    public abstract VM getViewModel();

    /** Runs the action once the "tool_inter" interstitial has closed. */
    public void showInterstitialAd(Function0<Unit> action) {
        // requireActivity throws if the fragment is not attached to an activity.
        InterstitialAdHelper.show(new InterstitialAdHelper(requireActivity(), "tool_inter"), action);
    }
}
