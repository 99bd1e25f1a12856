/*
 * Shows a sheet with one button that passes the current checkout choice on to the profile screen.
 * The fragment shares CheckoutViewModel with its host activity and reads the denomination and
 * payment method stored there. On a click it sends both as extras through the host
 * CheckoutActivity's result launcher and then closes itself, so any result returns to the
 * activity.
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
import androidx.fragment.app.activityViewModels
import app.binding.FragmentVerifyPhoneNumberBinding
import app.main.setOnSafeClickListener
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivity
import com.velledex.walletcodes.b2c.ui.activities.ProfileActivity2
import com.velledex.walletcodes.b2c.viewmodel.CheckoutViewModel

class CheckoutFragment : HiltCheckoutFragment() {

    lateinit var binding: FragmentVerifyPhoneNumberBinding
    /**
     * Scoped to the activity, so it holds the values that other screens of the same activity set;
     * this fragment only reads them.
     */
    val viewModel: CheckoutViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerifyPhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The cast throws if the view is missing or has no parent; by onStart the view exists, and
        // its parent is the container the sheet sits in.
        val bottomSheet = this.view?.parent as View
        bottomSheet.setBackgroundTintMode(PorterDuff.Mode.CLEAR)
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val button = binding.button
        button.setOnSafeClickListener {
            // Requires the host to be CheckoutActivity; any other host throws ClassCastException
            // here.
            val checkoutActivity = requireActivity() as CheckoutActivity
            val launcher = checkoutActivity.activityResultLauncher
            val intent = Intent(requireActivity(), ProfileActivity2::class.java)
            intent.putExtra("selected_denomination", viewModel.denomination)
            intent.putExtra("selected_payment_method_key", viewModel.payment)
            launcher.launch(intent)
            dismiss()
        }
    }
}
