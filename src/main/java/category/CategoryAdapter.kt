/*
 * ListAdapter diffs submitted lists with ProductAdapter.ProductDiff, so only changed rows rebind;
 * each bind fills the row from one Product and sets a fresh click listener on the row layout.
 */
package category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.TopSellingProductItemBinding
import app.dynamicform.ValueCallback
import app.product.Product
import coil.load
import com.velledex.walletcodes.b2c.R
import product.ProductAdapter

/** The Home top-selling row: image, name and sold count per product; a tap hands the product to the listener. */
class CategoryAdapter(private val listener: ValueCallback<Product>) :
    ListAdapter<Product, CategoryAdapter.TopSellingViewHolder>(ProductAdapter.ProductDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopSellingViewHolder =
        TopSellingViewHolder(TopSellingProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TopSellingViewHolder, position: Int) {
        val product = getItem(position)
        val binding = holder.binding
        binding.textViewName.text = product.name
        // A null sold count shows as 0 in the denom_sold string.
        binding.textViewSold.text = binding.root.context.getString(R.string.denom_sold, product.sold ?: 0)
        // Coil loads the thumbnail, showing img_placeholder while loading and if loading fails.
        binding.imageItem.load(product.thumbnailImage) {
            placeholder(R.drawable.img_placeholder)
            error(R.drawable.img_placeholder)
        }
        // The listener is set on every bind, so a recycled row reports its current product.
        binding.itemLayout.setOnClickListener { listener.onValue(product) }
    }

    class TopSellingViewHolder(val binding: TopSellingProductItemBinding) : RecyclerView.ViewHolder(binding.root)
}
