/*
 * Fed through submitList. DiffUtil compares the old and new lists off the main thread and rebinds
 * only the cards that changed.
 */
package product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductCardBinding
import app.dynamicform.ValueCallback
import app.product.Product
import coil.load
import com.velledex.walletcodes.b2c.R

/** The Home product grid: one card (image and name) per product; a tap hands the product to the listener. */
class ProductAdapter(private val listener: ValueCallback<Product>) :
    ListAdapter<Product, ProductAdapter.ProductViewHolder>(ProductDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = getItem(position)
        holder.binding.textName.text = product.name
        // The placeholder shows while the image loads and stays if loading fails.
        holder.binding.imageProduct.load(product.thumbnailImage) {
            placeholder(R.drawable.img_placeholder)
            error(R.drawable.img_placeholder)
        }
        // A new click lambda is set on each bind, so a recycled card reports the product it now
        // shows.
        holder.binding.root.setOnClickListener { listener.onValue(product) }
    }

    class ProductViewHolder(val binding: ProductCardBinding) : RecyclerView.ViewHolder(binding.root)

    object ProductDiff : DiffUtil.ItemCallback<Product>() {
        /**
         * The same id means the same card, which may animate as a change. equals then decides
         * whether the card needs rebinding at all.
         */
        override fun areItemsTheSame(oldItem: Product, newItem: Product) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Product, newItem: Product) = oldItem == newItem
    }
}
