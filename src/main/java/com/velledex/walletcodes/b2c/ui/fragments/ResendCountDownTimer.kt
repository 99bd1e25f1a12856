/*
 * Counts down to when a new OTP may be requested, with a tick every second. Each tick makes the
 * resend action unclickable and shows the remaining time formatted by the fragment; onFinish makes
 * it clickable again with new text and colour. It writes straight into the fragment's binding and
 * resources, and any exception, such as requireContext on a detached fragment, is caught so that
 * update is simply dropped.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.velledex.walletcodes.b2c.R

class ResendCountDownTimer(
    futureResendOtp: Long,
    private val fragment: ProfileOtpFragment
) : CountDownTimer(futureResendOtp, 1000L) {

    /**
     * Restores the action text and secondary colour and makes it clickable, so tvResendOtpAction
     * can trigger loadWallet again.
     */
    override fun onFinish() {
        try {
            fragment.binding.tvResendOtpAction.isClickable = true
            fragment.binding.tvResendOtpAction.text = fragment.resources.getString(R.string.register_otp_resent_action)
            fragment.binding.tvResendOtpAction.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.color_secondary)
            )
            fragment.binding.tvResendOtpLabel.text = fragment.resources.getString(R.string.register_otp_resent_label)
        } catch (e: Exception) {
        }
    }

    override fun onTick(milliSecondToFinish: Long) {
        try {
            // Keeps the action unclickable while time remains, so a resend cannot start before the
            // server's wait has passed.
            fragment.binding.tvResendOtpAction.isClickable = false
            fragment.binding.tvResendOtpAction.text = fragment.countDownFormat(milliSecondToFinish)
            fragment.binding.tvResendOtpAction.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.color_primary)
            )
            fragment.binding.tvResendOtpLabel.text = fragment.resources.getString(R.string.register_otp_resent_count_label)
        } catch (e: Exception) {
        }
    }

}
