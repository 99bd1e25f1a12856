/*
 * Shows a phone-number info layout with a close button that dismisses the fragment. onCreateView
 * inflates the binding, onViewCreated wires the close listener, and onStart clears the background,
 * tint and tint mode of the view's parent so only the layout is drawn.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PhoneNumberInfoBinding

class PhoneNumberInfoFragment : BasePhoneNumberInfoBottomSheetFragment() {

    lateinit var viewBinding: PhoneNumberInfoBinding

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        viewBinding = PhoneNumberInfoBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Casting to a non-null View requires the view to be attached to a parent at this point.
        val parent = view?.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.closeButton.setOnClickListener(::onCloseClicked)
    }

    companion object
}
