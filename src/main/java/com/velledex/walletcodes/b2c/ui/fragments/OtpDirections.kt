package com.velledex.walletcodes.b2c.ui.fragments

import c4.a_2
import c4.o_2
import com.velledex.walletcodes.b2c.R

class OtpDirections {
    companion object{
        /**
         * Each call builds a new action for go_to_otp_action, the same id that
         * AuthDirections.createOtpAction uses.
         */
        fun createOtpAction(): o_2 = a_2(R.id.go_to_otp_action)
    }
}
