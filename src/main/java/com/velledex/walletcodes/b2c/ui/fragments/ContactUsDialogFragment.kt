/*
 * Shows a bottom-sheet list of contact options and reports the picked option to the shared
 * ContactUsViewModel. The tag given when the fragment is shown chooses two things: the list and
 * title filled in by onViewCreated, and the view-model selector that onValue calls. The fragment
 * registers itself as the adapter's ValueCallback, and after each pick it closes itself 700 ms
 * later.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.BottomSheetBinding
import app.dynamicform.ValueCallback
import app.ui.ContactUsAdapter
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.viewmodel.ContactUsViewModel

class ContactUsDialogFragment : HiltContactUsDialogFragment(), ValueCallback<String> {

    companion object

    private lateinit var viewBinding: BottomSheetBinding
    private val viewModel: ContactUsViewModel by activityViewModels()

    /**
     * Wraps dismiss so it can be passed as a method reference to postDelayed.
     */
    private fun onDismissDelayed() {
        dismiss()
    }

    override fun onValue(data: String) {
        // Any tag other than the two named ones, null included, falls through to selectProvider.
        when (tag) {
            "inquiry_dialog" -> viewModel.selectInquiry(data)
            "issue_dialog" -> viewModel.selectIssue(data)
            else -> viewModel.selectProvider(data)
        }
        // Posted on the content layout's handler, so the sheet stays open for 700 ms after the
        // selection before it is dismissed.
        viewBinding.contentLayout.handler.postDelayed(
            this::onDismissDelayed,
            700L
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet = this.view?.parent as View
        bottomSheet.setBackgroundTintMode(PorterDuff.Mode.CLEAR)
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ContactUsAdapter()
        viewBinding.optionsList.adapter = adapter
        // Same tag switch as in onValue; an unknown or null tag takes the else branch.
        when (tag) {
            "inquiry_dialog" -> {
                adapter.setContacts(viewModel.inquiryDetails.toList())
                viewBinding.titleView.text = getString(R.string.contact_us_inquiry)
            }
            "issue_dialog" -> {
                adapter.setItems(viewModel.inquiryOptions)
                viewBinding.titleView.text = getString(R.string.contact_us_issue_title)
            }
            else -> {
                adapter.setItems(viewModel.issueOptions)
                viewBinding.titleView.text = getString(R.string.contact_us_provider_title)
            }
        }
        // Set after the items are loaded; from here the adapter reports picks to onValue.
        adapter.setListener(this)
    }
}
