/*
 * Shows a Banner in a full-width dialog. show() stores the banner in the fragment's arguments and
 * shows the dialog with the class name as its tag, and the banner property reads it back lazily.
 * Once the view exists, Coil loads the banner image into popupImage. Tapping the image opens the
 * banner's action as a link, and the cancel button dismisses the dialog.
 */
package com.velledex.walletcodes.b2c.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velledex.walletcodes.b2c.domain.model.Banner
import app.binding.HomePopupBinding
import coil.Coil
import coil.request.ImageRequest

class BannerPopupFragment : DialogFragment() {
    private lateinit var binding: HomePopupBinding

    /**
     * Needs the arguments set by show(); without them, casting null to Banner throws on first
     * access.
     */
    private val banner by lazy {
        this.arguments?.getSerializable("popup_banner") as Banner
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomePopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart, once the dialog's window is available; its transparent
        // background leaves only the inflated layout visible.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageUrl = banner.imageUrl

        Coil.imageLoader(binding.popupImage.context)
                .enqueue(
                        ImageRequest.Builder(binding.popupImage.context)
                                .data(imageUrl)
                                .target(binding.popupImage)
                                .build()
                )

        binding.popupImage.setOnClickListener(::onOpenLinkClicked)
        binding.cancelButton.setOnClickListener(::onCloseClicked)
    }

    private fun onOpenLinkClicked(view: View){
        // A null action makes the tap do nothing; if no app can view the link, the exception is
        // caught and the tap is ignored.
        banner.action?.let { linkUrl ->
            val openIntent = Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
            try {
                startActivity(openIntent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    private fun onCloseClicked(view: View){
        dismiss()
    }

    companion object{
        fun show(banner: Banner, manager: FragmentManager){
            val fragment = BannerPopupFragment()
            val args = Bundle().apply {
                putSerializable("popup_banner", banner)
            }

            fragment.arguments = args
            fragment.show(manager, BannerPopupFragment::class.java.name)
        }
    }
}
