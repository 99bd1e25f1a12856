/*
 * Builds Balloon tooltips for a step-by-step tour from parallel arrays of title and description
 * resources. createTooltips makes one tooltip per title, labels each with its position and gives
 * the last one a finish action. buildTooltip fills the shared layout and routes action taps to
 * TooltipListener with the step index as tag. Showing the balloons and moving between them happens
 * in the listener's onNext and onFinish; the close button only dismisses its own balloon.
 */
package app.main

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.velledex.walletcodes.b2c.R
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation

internal class TooltipTour(
    private val listener: TooltipListener,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) {

    interface TooltipListener {
        fun onNext(tag: Int)
        fun onFinish(tag: Int)
    }

    private fun buildTooltip(tag_: Int, title: Int, description: Int, progress: String, action: String): Balloon {
        val balloon = Balloon
                .Builder(context)
                .setLayout(R.layout.layout_tooltip)
                .setWidthRatio(1f)
                .setHeight(Int.MIN_VALUE)
                .setMargin(8)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowPosition(0.5f)
                .setCornerRadius(6f)
                .setBackgroundColorResource(R.color.white)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setLifecycleOwner(lifecycleOwner)
                .build()
        balloon.getContentView().run {
            findViewById<TextView>(R.id.tooltip_title).setText(title)
            findViewById<TextView>(R.id.tooltip_content).setText(description)
            findViewById<TextView>(R.id.tooltip_indicator_label).text = progress
            val actionView = findViewById<TextView>(R.id.tooltip_action)
            actionView.text = action
            actionView.setOnClickListener {
                // Taps are ignored unless the lifecycle owner is at least RESUMED, so a tap during
                // teardown does not advance the tour.
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // Finish versus next is decided by comparing the button text with the finish
                    // label, so only a step whose action text equals that string reports onFinish.
                    if (actionView.text == actionView.context.getString(R.string.tooltip_action_finish_label))
                        listener.onFinish(tag_)
                    else listener.onNext(tag_)
                }
            }
            findViewById<ImageView>(R.id.tooltip_close_navigation).setOnClickListener {
                balloon.dismiss()
            }
        }
        return balloon
    }

    fun createTooltips(title: Array<Int>, content: Array<Int>): List<Balloon> {
        val tooltips = mutableListOf<Balloon>()
        // progress always equals index plus 1; with three titles the labels read 1 of 3, 2 of 3
        // and 3 of 3.
        var progress = 1
        title.forEachIndexed { index, titleRes ->
            val contentRes = content[index]
            // content is read at every index of title, so it must be at least as long as title or
            // indexing throws.
            if (index == title.indices.last) {
                tooltips.add(index, buildTooltip(index, titleRes, contentRes, "$progress of ${title.size}", context.getString(R.string.tooltip_action_finish_label)))
            } else {
                tooltips.add(index, buildTooltip(index, titleRes, contentRes, "$progress of ${title.size}", context.getString(R.string.tooltip_action_next_label)))
            }
            progress++
        }
        // Returns a read-only copy; an empty title array gives an empty list.
        return tooltips.toList()
    }
}
