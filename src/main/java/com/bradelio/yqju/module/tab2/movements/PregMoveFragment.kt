/*
 * Runs the movement-counting page. On each view creation it binds PregMoveViewModel, opens the
 * movement dialog and requests an interstitial ad. A one-hour countdown records the session when
 * it finishes: it builds a Move from the view model's start and end times, both tap counts and
 * date, and saves it. The lastClickTime and clickAnim members support tap handling on the start
 * area.
 */
package com.bradelio.yqju.module.tab2.movements

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.bradelio.yqju.data.bean.Move
import com.bradelio.yqju.databinding.FragmentPregMoveBinding
import com.bradelio.yqju.module.base.MYBaseFragment
import com.rainy.dialog.bindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class PregMoveFragment : MYBaseFragment<FragmentPregMoveBinding, PregMoveViewModel>() {

    internal val viewModel: PregMoveViewModel by viewModel()

    override fun getViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.m("")

        bindDialog(BindMovementDialog).show(requireActivity())
        showInterstitialAd {}
    }

    override fun isTopBarEnabled(): Boolean = false

    /**
     * The timer runs for one hour and ticks every second, but onTick does nothing, so only the end
     * matters. It is created together with the fragment and does not start here.
     */
    val countDownTimer = object : CountDownTimer(TimeUnit.HOURS.toMillis(1), 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // Every read uses !! and relies on the LiveData defaults. A session that never started
            // is therefore saved with "- -" times and 0 counts.
            Move(
                startTime = viewModel.oCurTime.value!!,
                endTime = viewModel.oOverTime.value!!,
                useableCount = viewModel.oUseableTimes.value!!,
                allCount = viewModel.oclickTimes.value!!,
                data = viewModel.oDate.value!!
            ).save()
        }
    }

    /** When the last counted tap came; 0 before any, so the first tap after the start counts. */
    var lastClickTime = 0L

    /** The start area's pulse on a tap. */
    val clickAnim: Animator
        get() = ObjectAnimator.ofPropertyValuesHolder(
            binding.icMoveBg,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.9f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.9f, 1f)
        ).setDuration(200)
}
