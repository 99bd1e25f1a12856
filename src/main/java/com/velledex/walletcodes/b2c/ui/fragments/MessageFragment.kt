/*
 * Shows a bottom sheet with a description text and two buttons, one opening MainActivity and the
 * other opening ContactUsActivity. The one-argument constructor puts the text into the fragment
 * arguments, and onViewCreated reads it back from there. Neither button dismisses the sheet; each
 * only starts its activity.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PurchaseLimitSheetBinding
import com.velledex.walletcodes.b2c.ui.activities.ContactUsActivity
import com.velledex.walletcodes.b2c.ui.activities.MainActivity

/**
 * The empty primary constructor lets the system recreate the fragment, which then rebuilds itself
 * from the saved arguments.
 */
class MessageFragment() : BaseMessageBottomSheetFragment() {

    constructor(description: String) : this() {
        arguments = Bundle().apply { putString("description", description) }
    }

    /** Kept in the arguments, so a sheet that the system recreates shows it again. */
    private val description: String get() = requireArguments().getString("description").orEmpty()

    lateinit var viewBinding: PurchaseLimitSheetBinding

    private fun onMainClick(view: View) {
        startActivity(Intent(requireActivity(), MainActivity::class.java))
    }

    private fun onContactClick(view: View) {
        startActivity(Intent(requireActivity(), ContactUsActivity::class.java))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = PurchaseLimitSheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Clears the tint and background of the parent container, in the same way as the other
        // sheets.
        val bottomSheet = this.view?.parent as View
        bottomSheet.setBackgroundTintMode(PorterDuff.Mode.CLEAR)
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.textViewDescription.text = description
        viewBinding.buttonHome.setOnClickListener(::onMainClick)
        viewBinding.buttonContactSupport.setOnClickListener(::onContactClick)
    }
}
