/*
 * Starts the "pregdata_reward" rewarded video for the record page and hands RecordAddDismissAction
 * over as the follow-up.
 */
package com.bradelio.yqju.module.tab2.record

import android.app.Dialog
import android.view.View
import com.ahzy.common.topon.RewardAdHelper

/** The save reward dialog's confirm: the rewarded video; only its reward closes the dialog and saves. */
class RecordRewardConfirmListener(private val dialog: Dialog?, private val fragment: RecordAddFragment) : View.OnClickListener {
    /**
     * requireActivity throws if the fragment is no longer attached when the button is tapped.
     */
    override fun onClick(v: View?) =
        RewardAdHelper.show(RewardAdHelper(fragment.requireActivity(), "pregdata_reward"), RecordAddDismissAction(dialog, fragment))
}
