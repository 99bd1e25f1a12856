/*
 * Collects a one-time code for a card payment and passes it to PinConfirmationPaymentViewModel.
 * start packs a CardRequest into the launch intent, and onCreate reads it back into
 * viewModel.pinRequest before the message text is built from it. Typing enables the confirm
 * button, and tapping it calls submitOtp. resultLiveData then drives the rest: Loading disables
 * the button, and any later result opens TransactionDetailsActivity.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import app.binding.PinConfirmationPaymentBinding
import auth.request.CardRequest
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.fragments.FragmentLauncher
import com.velledex.walletcodes.b2c.viewmodel.PinConfirmationPaymentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.resource.Resource

@AndroidEntryPoint
class OtpFlowPaymentActivity : HiltOtpFlowPaymentActivity() {

    private val viewModel: PinConfirmationPaymentViewModel by viewModels()

    lateinit var binding: PinConfirmationPaymentBinding

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The system back action, the toolbar arrow and the cancel button all end here. None of
        // them finishes the activity; each hands the request's transaction id to
        // FragmentLauncher.show.
        FragmentLauncher.show(this, viewModel.pinRequest?.transactionId ?: " transactionIdDummy")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PinConfirmationPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeState()

        // The extra is written by start below, so it is expected to hold a CardRequest.
        val paymentData = intent.getSerializableExtra(INTENT_DATA_PARAMETER_NAME)
        if (paymentData != null) {
            viewModel.pinRequest = paymentData as CardRequest
            // Without a reference number, a masked placeholder number is shown
            binding.otpMessageHelper.text = (
                    getString(
                        R.string.otp_flow_title_message,
                        viewModel.pinRequest?.referenceNumber ?: ("0101010101").replaceRange(3, 8, "*".repeat(4)),
                    )
                    )
        }

        // Focus goes to the code field whether or not a payment extra was present.
        binding.otpInput.requestFocus()
    }

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.buttonCancelTransaction.setOnClickListener {
            onBackPressed()
        }

        binding.otpInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any edit hides the error message. Confirm stays enabled only while the field holds a
            // non-blank value, so an empty or whitespace-only code cannot be submitted.
            override fun afterTextChanged(s: Editable?) {
                binding.errorMessage.visibility = View.GONE
                binding.buttonConfirm.isEnabled = !binding.otpInput.text.isNullOrBlank()
            }
        })

        binding.buttonConfirm.setOnClickListener {
            viewModel.submitOtp(binding.otpInput.text.toString())
        }
    }

    private fun observeState() {
        viewModel.resultLiveData.observe(this) { result ->
            if (result == Resource.Loading) {
                binding.buttonConfirm.isEnabled = false
            } else {
                // Every non-Loading result leads here, success and failure alike. It expects
                // pinRequest and its transactionId to have been set from the launch extra.
                TransactionDetailsActivity.startFromId(this, viewModel.pinRequest!!.transactionId!!)
            }
        }
    }

    companion object {
        private const val INTENT_DATA_PARAMETER_NAME = "payment_data"

        /**
         * This is the way to open the screen so that onCreate finds the CardRequest under the
         * expected key.
         */
        fun start(activity: Activity, cardRequest: CardRequest) {
            val intent = Intent(activity, OtpFlowPaymentActivity::class.java)
            val data = Bundle()
            data.putSerializable(INTENT_DATA_PARAMETER_NAME, cardRequest)
            intent.putExtras(data)
            activity.startActivity(intent)
        }
    }
}
