/*
 * Shows a list of point-history rows followed by one footer row in a RecyclerView. The footer
 * always comes after the last point, so the item count is one more than the list size and the
 * footer sits at position points.size. PointViewHolder fills the point rows. The footer is an
 * ActionsViewHolder that receives footerState and the load-more listener each time it is bound,
 * and setFooterState rebinds only that row.
 */
package app.points.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFooterBinding
import app.binding.PointHistoryItemBinding
import app.listener.OnLoadMoreListener
import app.main.UiUtils
import app.reflect.DateFormatter as DateFormatUtils
import com.velledex.walletcodes.b2c.R
import com.velledex.walletcodes.b2c.domain.model.Point
import transactionhistory.ActionsViewHolder
import java.text.NumberFormat

class PointsAdapter(
    private val points: ArrayList<Point>,
    private val onLoadMoreListener: OnLoadMoreListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed unchanged to ActionsViewHolder.bindStatus whenever the footer is bound; it stays 2
     * until setFooterState replaces it.
     */
    private var footerState : Int = 2

    fun setFooterState(state: Int) {
        footerState = state
        // the footer is the last item
        notifyItemChanged(itemCount - 1)
    }
    override fun getItemCount(): Int {
        // The extra slot is the footer, so an empty list still yields one row: the footer at
        // position 0.
        return points.size + 1
    }
    override fun getItemViewType(position: Int): Int {
        // Only the final position is the footer. Every other row gets the default type from super,
        // which differs from VIEW_TYPE_FOOTER, so onCreateViewHolder builds a PointViewHolder for
        // it.
        if (position + 1 == itemCount) {
            return VIEW_TYPE_FOOTER
        }
        return super.getItemViewType(position)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PointViewHolder) {
            val action = points[position]
            holder.bind(action)
        } else if (holder is ActionsViewHolder) {
            holder.bindStatus(footerState, onLoadMoreListener)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_FOOTER) {
            val binding = ItemFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ActionsViewHolder(binding)
        } else {
            val binding = PointHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PointViewHolder(binding)
        }
    }
    class PointViewHolder(private val binding: PointHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Types 1 to 3 fill their string with the name. With no name they format an empty argument
         * and then strip every colon from the result. Types 4 and 5 fill in the points text
         * instead, and any other type uses the plain reward string with the name as given.
         */
        private fun rewardText(status: Int, root: View, name: String?, points: String?): String {
            val text = when (status) {
                1 -> {
                    if (name.isNullOrEmpty()) {
                        root.context.getString(R.string.point_reward, "")
                            .replace(":", "")
                    } else {
                        root.context.getString(R.string.point_reward, name)
                    }
                }
                2 -> {
                    if (name.isNullOrEmpty()) {
                        root.context.getString(R.string.point_redeem_reward, "")
                            .replace(":", "")
                    } else {
                        root.context.getString(R.string.point_redeem_reward, name)
                    }
                }
                3 -> {
                    if (name.isNullOrEmpty()) {
                        root.context.getString(R.string.point_purchase_reward, "")
                            .replace(":", "")
                    } else {
                        root.context.getString(R.string.point_purchase_reward, name)
                    }
                }
                4 -> {
                    root.context.getString(R.string.point_daily_reward_redeem, points)
                }
                5 -> {
                    root.context.getString(R.string.point_first_time_login_reward, points)
                }
                else -> {
                    root.context.getString(R.string.point_reward, name)
                }
            }
            return text
        }
        fun bind(point: Point) {
            binding.itemTitle.text = rewardText(point.type, binding.itemTitle, point.name, point.point)
            binding.itemSubtitle.text = point.dateString
            binding.itemIcon.setImageResource(UiUtils.iconForType(point.type))

           // The points string is parsed as a Double and cut to a Long before formatting, so
           // "12.7" shows as 12, and in English locales 1234 is grouped as 1,234.
           val value = point.point.toDouble()

           // Types 1, 3, 4 and 5 get a leading "+ "; type 2 and every other type show the bare
           // number.
           binding.itemValue.text = ( if( point.type == 1 || point.type == 3 ||
                point.type == 4 || point.type == 5 )
                "+ " else ""  ) + NumberFormat.getNumberInstance().format(value.toLong())

            binding.itemValue.setTextColor(
                ContextCompat.getColor(binding.root.context, UiUtils.colorForStatus(point.type))
            )
            // The header shows the month name and year only on rows flagged as starting a new
            // month. Other rows must hide it with GONE, since a recycled row may still have it
            // visible.
            if (point.isNewMonth) {
                binding.itemHeader.text = point.date?.let { DateFormatUtils.format(it, "MMMM yyyy") }
                binding.itemHeader.visibility = View.VISIBLE
            } else {
                binding.itemHeader.visibility = View.GONE
            }
        }

    }

    companion object {
        private const val VIEW_TYPE_FOOTER = 200
    }

}
