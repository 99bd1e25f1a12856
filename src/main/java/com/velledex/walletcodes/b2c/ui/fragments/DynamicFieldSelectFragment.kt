/*
 * Lets the user pick one value for a named dynamic checkout field and passes the choice both to
 * the shared CheckoutViewModel and to the CheckoutFormFragment in the activity. show packs the
 * field and its name into arguments, and onViewCreated unpacks them and titles the screen. It then
 * fills the list from viewModel.dynamicFields, and the adapter also gets the entry previously
 * chosen in extraInformation. A tap calls onInformationSelected, which writes the value to the
 * view model, notifies the form and dismisses.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import app.binding.DynamicUserInfoSelectionBinding
import infoadapter.DynamicInformationAdapter
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.domain.model.response.DynamicInformation
import com.velledex.walletcodes.b2c.viewmodel.CheckoutViewModel
import java.util.Locale

class DynamicFieldSelectFragment : HiltDynamicFieldSelectFragment(),
    DynamicInformationAdapter.SelectionListener {
    lateinit var binding: DynamicUserInfoSelectionBinding
    lateinit var adapter: DynamicInformationAdapter
    val viewModel: CheckoutViewModel by activityViewModels()
    /**
     * Set from arguments in onViewCreated (show puts it there) and read later by
     * onInformationSelected.
     */
    private lateinit var dynamicField: DynamicField
    private var name: String? = null
    override fun onInformationSelected(data: DynamicInformation) {
        // The view model receives data.value under the field name, while the form below receives
        // data.name.
        name?.let { viewModel.updateInformation(it, data.value, false) }
        val fragment = requireActivity().supportFragmentManager.fragments
            .firstOrNull { it is CheckoutFormFragment } as CheckoutFormFragment
        fragment.onDynamicFieldChanged(dynamicField, data.name)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DynamicUserInfoSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val parent = view?.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            dynamicField = (it.getSerializable("dynamic_field_id")
                    as DynamicField)
            name = it.getString("name")
        }
        name?.let {
            // Upper-cases only the first character for the title, e.g. "country" becomes
            // "Country". A name that already starts upper-case passes through unchanged.
            binding.title.text = getString(
                R.string.checkout_dynamic_field_select_title_label, it.replaceFirstChar { first ->
                    if (first.isLowerCase()) first.titlecase(Locale.getDefault())
                    else first.toString()
                })
        }
        // Previously chosen entry for this field, if any, so the adapter can show it as the
        // current selection.
        val information: DynamicInformation? =
            viewModel.extraInformation.firstOrNull { it.name == name }
        adapter = DynamicInformationAdapter(this, information)
        binding.list.adapter = adapter
        // This local dynamicField shadows the property: it is looked up in the view model by name,
        // not taken from the arguments.
        val dynamicField = viewModel.dynamicFields.firstOrNull { it.name == name }
        if (dynamicField != null) {
            // Items are set only with at least two options; with null data, zero or one entry, the
            // list stays empty.
            if ((dynamicField.data?.size ?: 0) > 1) {
                adapter.setItems(dynamicField.data!!)
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        fun show(activity: AppCompatActivity, name: String, data: DynamicField) {
            val fragment = DynamicFieldSelectFragment()
            val arguments = Bundle()
            arguments.putSerializable("dynamic_field_id", data)
            arguments.putString("name", name)
            fragment.arguments = arguments
            fragment.show(activity.supportFragmentManager, "select_user_info")
        }
    }
}
