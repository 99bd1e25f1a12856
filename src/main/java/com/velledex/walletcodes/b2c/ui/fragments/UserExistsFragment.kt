/*
 * Shows a sheet telling the user that an account already exists, with the user name put into the
 * title, and one button that starts MainActivity. onStart locks the sheet so that it cannot be
 * swiped away, dragged or cancelled.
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
import androidx.fragment.app.FragmentManager
import app.binding.SheetUserExistsBinding
import app.main.withNewTaskFlags
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.ui.activities.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

class UserExistsFragment : HiltUserExistsFragment() {

    private lateinit var binding: SheetUserExistsBinding

    companion object {
        /**
         * A null userName is stored as null, and onCreateView then leaves the title text as it was
         * inflated.
         */
        fun show(fm: FragmentManager, userName: String?) {
            val fragment = UserExistsFragment()
            fragment.arguments = Bundle().apply {
                putString("user_name", userName)
            }
            fragment.show(fm, UserExistsFragment.Companion::class.java.name)
        }
    }

    private fun onGoHomeClick(it: View) {
        val intent = Intent(requireContext(), MainActivity::class.java)
        // The button only starts the activity; it does not dismiss the sheet.
        startActivity(intent.withNewTaskFlags())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetUserExistsBinding.inflate(inflater, container, false)

        arguments?.getString("user_name")?.let { name ->
            binding.txtTitle.text = getString(R.string.sheet_user_exists_title, name)
        }

        binding.btnGoHome.setOnClickListener(::onGoHomeClick)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet = this.view?.parent as View
        bottomSheet.setBackgroundTintMode(PorterDuff.Mode.CLEAR)
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet.elevation = 5f
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        // The sheet can only be left through its button
        (dialog as BottomSheetDialog).behavior.apply {
            // isHideable false stops swipe-to-hide and isDraggable false stops dragging;
            // isCancelable false on the fragment makes back presses and outside taps do nothing.
            isHideable = false
            isDraggable = false
            this@UserExistsFragment.isCancelable = false
        }
    }
}
