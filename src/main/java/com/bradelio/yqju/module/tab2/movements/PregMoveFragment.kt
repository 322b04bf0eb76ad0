package com.bradelio.yqju.module.tab2.movements

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.bradelio.yqju.data.bean.Move
import com.bradelio.yqju.databinding.FragmentPregMoveBinding
import com.bradelio.yqju.module.base.MYBaseFragment
import com.rainy.dialog.bindDialog
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class PregMoveFragment : MYBaseFragment<FragmentPregMoveBinding, PregMoveViewModel>() {

    private val viewModel: PregMoveViewModel by viewModel()

    override fun getViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.m("")

        // Like the data page, the dialog and the interstitial reappear on every view recreation.
        bindDialog(BindMovementsDialog).show(requireActivity())
        showInterstitialAd {}
    }

    override fun isTopBarHidden(): Boolean = false

    /**
     * Runs for TimeUnit.HOURS.toMillis(1) = 3,600,000 ms with 1000 ms ticks, so 3600 empty ticks
     * pass before onFinish saves a Move.
     */
    val countDownTimer = object : CountDownTimer(TimeUnit.HOURS.toMillis(1), 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // Each !! throws if the field was set to null; PregMoveViewModel starts all of them
            // non-null.
            val firstLabel = viewModel.firstLabel.value!!
            val secondLabel = viewModel.secondLabel.value!!
            val fistCount = viewModel.firstCount.value!!
            val secondCount = viewModel.secondCount.value!!
            val note = viewModel.note.value!!
            Move(
                label1 = firstLabel,
                label2 = secondLabel,
                secondCount = secondCount,
                firstCount = fistCount,
                note = note
            ).save()

        }
    }

    var elapsedMillis = 0L
}
