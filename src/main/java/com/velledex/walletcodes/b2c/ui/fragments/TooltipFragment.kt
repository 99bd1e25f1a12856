/*
 * Shows an image tooltip in a dismissable fragment. show() stores the optional URL under
 * "tooltip", and onViewCreated either loads it into toolTipImage with Coil or reveals
 * toolTipNoData when the URL is null. onStart makes the container around the inflated view
 * transparent, and the close button dismisses the fragment.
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
import coil.load
import coil.size.Scale
import app.binding.TooltipUserBinding
import app.main.setOnSafeClickListener

class TooltipFragment : HiltTooltipFragment() {


    lateinit var binding: TooltipUserBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TooltipUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Clears the container's tint and background so only the inflated layout is drawn; it
        // reads the parent of the created view, so it relies on onCreateView having returned one.
        val parent = view?.parent as View
        parent.run {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonClose.setOnSafeClickListener { dismiss() }

        val url = arguments?.getString("tooltip")
        // A null URL, for example from show(activity, null), shows toolTipNoData instead of
        // loading, because putString stores the null and getString returns it.
        if (url != null)
            binding.toolTipImage.load(url) {
                crossfade(true)
                scale(Scale.FIT)
            } ?: kotlin.run {
                binding.toolTipNoData.visibility = View.VISIBLE
            }
        else {
            binding.toolTipNoData.visibility = View.VISIBLE
        }

    }


    companion object {
        fun show(activity: AppCompatActivity, tooltip: String?) {
            val dialog = TooltipFragment()
            val bundle = Bundle()
            bundle.putString("tooltip", tooltip)
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, "user_id")
        }
    }
}
