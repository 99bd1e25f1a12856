/*
 * Builds navigation directions with no arguments for the two actions go_to_email_action and
 * go_to_otp_action.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velledex.walletcodes.b2c.R

class AuthDirections {
    companion object{
        fun createEmailAction(): NavDirections = ActionOnlyNavDirections(R.id.go_to_email_action)
        fun createOtpAction(): NavDirections = ActionOnlyNavDirections(R.id.go_to_otp_action)
    }
}
