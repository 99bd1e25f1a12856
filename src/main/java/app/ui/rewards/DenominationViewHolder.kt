/*
 * Fills one denomination card. It loads the image through Coil with a fallback thumbnail, sets the
 * name and value, shows a locale-formatted point price from the first price entry, and shows a
 * sold count only when it is positive. A click anywhere on the card goes to the adapter's
 * listener.
 */
package app.ui.rewards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.RewardItemBinding
import app.main.UiUtils
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.Denomination
import java.text.NumberFormat

class DenomViewHolder(private val viewBinding: RewardItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(data: Denomination, itemDailyRewardsClickListener: DenominationAdapter.ItemClickListener){
        UiUtils.run {
            // setOnSafeClickListener comes from UiUtils, which run brings into scope.
            itemView.setOnSafeClickListener {
                itemDailyRewardsClickListener.onItemClick(data)
            }
        }
        viewBinding.imageItem.apply {
            val request = ImageRequest.Builder(context)
                .data(data.denomImage)
                .target(this)
                .scale(Scale.FILL)
                .placeholder(R.drawable.ic_default_image_productthumb)
                .error(R.drawable.ic_default_image_productthumb)
                .build()
            context.imageLoader.enqueue(request)
        }

        viewBinding.denominationName.text = data.name
        viewBinding.denominationValue.text = data.value

        // Only prices[0] is read, so an empty prices list throws. The value is converted to Int
        // before grouping, so 1500 becomes "1,500" in an English locale.
        viewBinding.pointText.text = NumberFormat.getNumberInstance().format(data.prices[0].originalPrice.toInt())

        // A zero or negative count hides the label with GONE, so it takes up no space.
        if(data.soldCount > 0){
            viewBinding.soldText.visibility = View.VISIBLE
            viewBinding.soldText.text = viewBinding.soldText.context.getString(R.string.denom_sold, data.soldCount)
        } else viewBinding.soldText.visibility = View.GONE

    }
}
