package com.velledex.walletcodes.b2c.ui.fragments

import c4.a_2
import c4.o_2
import com.velledex.walletcodes.b2c.R

class AuthDirections {
    companion object{
        fun createEmailAction(): o_2 = a_2(R.id.go_to_email_action)
        /**
         * This uses the same id as OtpDirections.createOtpAction, so both lead to the same
         * destination.
         */
        fun createOtpAction(): o_2 = a_2(R.id.go_to_otp_action)
    }
}
