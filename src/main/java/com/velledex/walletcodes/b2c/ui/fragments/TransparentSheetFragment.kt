/*
 * Shows the daily-reward benefit info layout with an okay button that dismisses the fragment. The
 * binding is created in onCreateView and must exist before onViewCreated wires the button. onStart
 * then clears the background, tint and tint mode of the view's parent.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DailyRewardBenefitInfoBottomSheetBinding

class TransparentSheetFragment : HiltTransparentSheetFragment() {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var viewBinding: DailyRewardBenefitInfoBottomSheetBinding

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        viewBinding = DailyRewardBenefitInfoBottomSheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Make the sheet container transparent so only the inflated layout is drawn.
        val parent = view?.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.dailyRewardBenefitOkay.setOnClickListener(::onCloseClicked)
    }
}
