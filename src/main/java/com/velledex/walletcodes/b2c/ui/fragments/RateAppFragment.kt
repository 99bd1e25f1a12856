/*
 * Asks the user to rate the app and, if they agree, opens its Play Store listing. onViewCreated
 * wires the two buttons. The review button dismisses and then calls openStore, while the later
 * button only dismisses.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AppReviewBinding
import app.main.setOnSafeClickListener

class RateAppFragment : HiltRateAppFragment() {
    /**
     * Fixed application id used to build both store links.
     */
    private val packageName = "com.velledex.walletcodes.b2c"
    lateinit var binding: AppReviewBinding
    private fun onRateClick(view: View) {
        dismiss()
        openStore()
    }

    private fun openStore() {
        // The market scheme needs an installed app that handles it. If no activity can take it,
        // startActivity throws ActivityNotFoundException and the same listing is opened as an
        // https page instead.
        val uri = Uri.parse("market://details?id=${packageName}")
        val marketIntent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            // fallback to browser
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
            startActivity(browserIntent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Makes the container behind this layout transparent, as the other selection screens do,
        // but leaves its elevation as it is.
        val parent = view?.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonReview.setOnClickListener { v -> onRateClick(v) }
        binding.buttonLater.setOnSafeClickListener { dismiss() }
    }
}
