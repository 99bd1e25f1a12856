package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.binding.ItemBannerBinding
import coil.load
import coil.size.Scale
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.Banner

class BannerPagerAdapter(
   private val context: Context,
   private val banners: List<Banner>
) : PagerAdapter() {

   /**
    * Full web URLs open as they are. Paths starting with "/" get the shop prefix. Any other action
    * is ignored.
    */
   private fun openBannerAction(action: String, view: View) {
      when {
         // This is checked first, so a string that matches as a URL never gets the prefix.
         Patterns.WEB_URL.matcher(action).matches() -> {
            // Open the URL in browser
            val url = if (action.contains("://")) action else "https://$action"
            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
            context.startActivity(intent)
         }

         action.startsWith("/") -> {
            // relative path.
            // add the link prefix and try to open it
            val fullLink = "https://www.shop.example$action"
            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(fullLink))
            context.startActivity(intent)
         }
      }
   }

   override fun getCount(): Int {
      return banners.size
   }

   override fun isViewFromObject(view: View, `object`: Any): Boolean {
      // instantiateItem returns the page's root view, so the view itself is the page key.
      return view == `object`
   }

   override fun instantiateItem(container: ViewGroup, position: Int): Any {
      // Inflate the ItemBannerBinding layout
      val binding = ItemBannerBinding.inflate(LayoutInflater.from(context), container, true)

      // set click action if exists
      banners[position].action?.also { action ->
         binding.root.setOnClickListener { view -> openBannerAction(action, view) }
      }

      // Load the banner image, showing a default image while loading and on error
      val imageUrl = banners[position].imageUrl
      binding.imageBanner.load(imageUrl) {
         scale(Scale.FILL)
         placeholder(R.drawable.ic_default_image_sliderbanner)
         error(R.drawable.ic_default_image_sliderbanner)
      }

      // Return the root view of the binding
      return binding.root
   }

   override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
      container.removeView(`object` as View)
   }
}
