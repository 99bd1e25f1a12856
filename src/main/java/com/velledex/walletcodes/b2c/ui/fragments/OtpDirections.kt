/*
 * Builds navigation directions with no arguments for go_to_otp_action, the same action
 * AuthDirections also builds.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velledex.walletcodes.b2c.R

class OtpDirections {
    companion object{
        fun createOtpAction(): NavDirections = ActionOnlyNavDirections(R.id.go_to_otp_action)
    }
}
