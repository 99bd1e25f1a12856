/*
 * Shows a points help bottom sheet that opens at the full height of its content. The show helper
 * stores the login state in the arguments. onViewCreated reads that state to hide the login
 * button, and it registers a show listener that sets the sheet's peek height from the measured
 * layout once the dialog is on screen. The other two buttons open the landing page or the support
 * screen.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivity
import com.velledex.walletcodes.b2c.ui.activities.SupportActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.PointHelpBinding

class PointsInfoFragment : BasePointsInfoBottomSheetFragment() {

    /**
     * instance of [PointHelpBinding]
     */
    lateinit var binding: PointHelpBinding

    companion object {
        /**
         * Uses the companion class name as the fragment tag, so every call shows the sheet under
         * the same tag.
         */
        fun show(fm: FragmentManager, isLoggedIn: Boolean) {
            PointsInfoFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("user_state", isLoggedIn)
                }
            }.show(fm, PointsInfoFragment.Companion::class.java.name)
        }
    }

    private fun onSheetShown(dialog: DialogInterface) {
        val d = dialog as BottomSheetDialog
        val view = binding.bottomSheetLayout
        // The measured height is only valid after layout, which is why this runs once the dialog
        // is shown; with the peek height equal to the content height, the sheet opens showing all
        // of its content.
        d.behavior.peekHeight = view.measuredHeight
        view.requestLayout()
    }

    private fun onLandingClick(view: View) {
        startActivity(Intent(activity, LandingPageActivity::class.java))
    }

    private fun onSupportClick(view: View) {
        SupportActivity.start(requireActivity(), "p-points")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PointHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Make the sheet container transparent so the layout's own background shows
        val bottomSheet = this.view?.parent as View
        bottomSheet.setBackgroundTintMode(PorterDuff.Mode.CLEAR)
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        // Also lifts the container with an elevation of 5 px.
        bottomSheet.elevation = 5f
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener { onSheetShown(it) }
        // Missing arguments or a false flag leave the login button visible.
        if (arguments?.getBoolean("user_state") == true) {
            binding.loginButton.visibility = View.GONE
        }
        binding.loginButton.setOnClickListener(this::onLandingClick)
        binding.learnMoreButton.setOnClickListener(this::onSupportClick)
    }
}
