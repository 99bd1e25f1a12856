/*
 * Shows a voucher code and copies it to the clipboard when the code text is tapped. show stores
 * the code in the arguments under "code_view" and uses the same string as the fragment tag.
 * onViewCreated reads the code back, displays it and wires the tap to onCopyClick. onCopyClick
 * copies the code, confirms with a long toast and dismisses.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.binding.ViewCodeBinding
import com.velledex.walletcodes.b2c.R

class VoucherCodeFragment : HiltVoucherCodeFragment() {
    /**
     * Null until onViewCreated reads the arguments, and still null when show was given null.
     */
    private var code: String? = null
    lateinit var binding: ViewCodeBinding

    private fun onCopyClick(view: View) {
        val clipBoard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Plain-text clip labelled "Code Voucher" that holds the current code.
        val clipData = ClipData.newPlainText("Code Voucher", code)
        clipBoard.setPrimaryClip(clipData)
        Toast.makeText(
            requireContext(),
            getString(R.string.transaction_view_code_clipped_message),
            Toast.LENGTH_LONG
        )
            .show()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewCodeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Clears the container's background and tint and sets elevation 5, the same as
        // CountrySelectionFragment.
        val parent = view?.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.elevation = 5f
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read from the same key show writes; if it is absent, code stays null and the text view
        // is left empty.
        arguments?.let {
            if (it.containsKey("code_view")) {
                code = it.getString("code_view")
            }
        }
        with(binding.textCode) {
            text = code
            setOnClickListener { v -> onCopyClick(v) }
        }
    }

    companion object {
        fun show(activity: AppCompatActivity, code: String?) {
            val fragment = VoucherCodeFragment()
            val arguments = Bundle()
            // A null code is stored as a null value under the key, so containsKey still returns
            // true when the fragment reads it.
            arguments.putString("code_view", code)
            fragment.arguments = arguments
            fragment.show(activity.supportFragmentManager, "code_view")
        }
    }
}
