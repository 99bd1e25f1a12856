/*
 * Binds one day of a daily-points row: the point label shows either the points or a success
 * background, a day label is set, and for every position except 6 a small connector view is added
 * to the container at runtime. The connector is remembered, so rebinding a recycled holder removes
 * the old one first.
 */
package app.ui.rewards

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.DailyRewardItemBinding
import app.main.UiUtils
import app.product.DailyPoint
import com.velledex.walletcodes.b2c.R

class DailyPointViewHolder(private val viewBinding: DailyRewardItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * Holds the connector added by the last bind; it is null when none was added, as at position
     * 6.
     */
    private var connectorView: View? = null

    fun bind(data: DailyPoint, position: Int) {
        // Removing the previous connector first keeps a recycled holder from stacking up one
        // connector per bind.
        connectorView?.let { viewBinding.container.removeView(it) }
        connectorView = null
        // Every day except the last one gets a connector view
        if (position != 6) {
            val view = View(viewBinding.container.context)
            val layoutParam = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // Constraining top, bottom and start to the point label places the connector at the
            // label's start edge, centred vertically on it.
            layoutParam.topToTop = viewBinding.dailyPointTv.id
            layoutParam.bottomToBottom = viewBinding.dailyPointTv.id
            layoutParam.startToStart = viewBinding.dailyPointTv.id
            // These fixed sizes of 18 by 16 dp replace the MATCH_PARENT and WRAP_CONTENT values
            // given above.
            layoutParam.width = UiUtils.run { 18.dp }
            layoutParam.height = UiUtils.run { 16.dp }
            if (data.isSuccessful) {
                view.setBackgroundResource(R.drawable.bg_successful_daily_point)
            } else view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.grey_dark))
            view.layoutParams = layoutParam
            viewBinding.container.addView(view)
            connectorView = view
        }
        if (data.isSuccessful) {
            // Successful days show no number, only the success background.
            viewBinding.dailyPointTv.text = ""
            viewBinding.dailyPointTv.setBackgroundResource(R.drawable.bg_daily_success)
        } else {
            viewBinding.dailyPointTv.text = data.point.toString()
            viewBinding.dailyPointTv.setBackgroundResource(R.drawable.bg_daily_point)
        }

        // Case-insensitive match; any other value ("Day 3") shows its day number, and an empty day
        // throws.
        if (data.day.equals("today", true)){
            viewBinding.dayTv.text = viewBinding.dayTv.context.getString(R.string.today_label)
        } else  viewBinding.dayTv.text = viewBinding.dayTv.context.getString(R.string.day_label, data.day.last())

    }
}
