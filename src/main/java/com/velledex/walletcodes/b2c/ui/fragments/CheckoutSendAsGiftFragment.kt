/*
 * A send-as-gift checkbox and a recipient email field that feed the activity-scoped
 * CheckoutViewModel. Checking the box calls requestSubmit and shows the field. Unchecking it calls
 * cancelSubmit, then hides and clears the field. On every text change, setPromoCode gets the text
 * only when it is a non-empty email address, and a validation helper shows otherwise.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivity
import com.velledex.walletcodes.b2c.viewmodel.CheckoutViewModel
import app.binding.CheckoutSendAsGiftBinding
import app.image.StringUtils
import app.image.clear

class CheckoutSendAsGiftFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CheckoutSendAsGiftBinding =
        CheckoutSendAsGiftBinding::inflate
) : HiltCheckoutSendAsGiftFragment<CheckoutSendAsGiftBinding>(){
    val viewModel: CheckoutViewModel by activityViewModels()

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The two literals never match, so the whole section is set to GONE.
        binding.root.visibility = if ("web" == "app") View.VISIBLE else View.GONE

        binding.checkBoxSendAsGift.setOnCheckedChangeListener { button, checked ->
            (requireActivity() as CheckoutActivity).beginTransition()
            if(checked){
                viewModel.requestSubmit()
                binding.textInputLayoutRecipientEmail.visibility = View.VISIBLE
            }else{
                viewModel.cancelSubmit()
                binding.textInputLayoutRecipientEmail.visibility = View.GONE
                binding.textInputEditTextRecipientEmail.clear()
            }
        }
        binding.textInputEditTextRecipientEmail.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // For example, empty text fails isNotEmpty and sends null, while text that
                // StringUtils.isEmailAddress accepts is sent unchanged. The view model therefore
                // only ever gets null or a string that check accepts.
                viewModel.setPromoCode(
                    if(editable?.let{it.isNotEmpty()} == true &&
                        StringUtils.isEmailAddress(editable.toString())) editable.toString() else null
                )
                binding.apply{
                    textInputLayoutRecipientEmail.let{
                        // Helper text is turned on and set to the validation message exactly when
                        // the current text is not an email, and is turned off and set to null
                        // otherwise.
                        it.isHelperTextEnabled = !StringUtils.isEmailAddress(editable.toString())
                        it.helperText =
                            if(!StringUtils.isEmailAddress(editable.toString())) getString(R.string.input_validation_email)
                            else null
                    }
                }
            }
        })
    }
}
