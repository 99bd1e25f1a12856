/*
 * Shows a confirmation dialog for one transaction whose id show() stores in the arguments; the yes
 * button opens TransactionDetailsActivity for that id through its LAUNCHER, and the no button
 * dismisses the dialog.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.velledex.walletcodes.b2c.ui.activities.TransactionDetailsActivity
import app.binding.DialogCancelTransactionConfirmationBinding

class FragmentLauncher : HiltFragmentLauncher() {

    lateinit var binding: DialogCancelTransactionConfirmationBinding

    private fun openTransactionDetails(view: View) {
        // Reads the id that show() put under "extra_transaction_id"; an instance created without
        // that argument throws at the !! here.
        TransactionDetailsActivity.LAUNCHER.startFromId(requireActivity(), requireArguments().getString("extra_transaction_id")!!)
    }

    private fun dismissDialog(view: View) {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigns binding before onViewCreated reads it; reading binding earlier throws
        // UninitializedPropertyAccessException.
        binding = DialogCancelTransactionConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Makes the dialog window full width with its height wrapping the layout, and the
            // transparent background leaves only the inflated layout's own drawing visible.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.yesButton.setOnClickListener(::openTransactionDetails)
        binding.noButton.setOnClickListener(::dismissDialog)
    }

    companion object {
        fun show(activity: AppCompatActivity, transactionId: String) {
            val dialog = FragmentLauncher()
            val bundle = Bundle()
            bundle.putString("extra_transaction_id", transactionId)
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, "tag_cancel_transaction")
        }
    }
}
