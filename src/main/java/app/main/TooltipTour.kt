package app.main

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.velledex.walletcodes.b2c.R
import com.skydoves.balloon.Balloon
import og.a_2
import og.c_2
import og.n_2

/**
 * Builds one balloon per tour step. Each step shows "n of total" and a Next button, and the last
 * step shows Finish.
 */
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
                .a1(R.layout.layout_tooltip)
                .h1(1f)
                .Z0(Int.MIN_VALUE)
                .c1(8)
                .U0(10)
                .R0(a_2.TOP)
                .T0(c_2.ALIGN_ANCHOR)
                .S0(0.5f)
                .X0(6f)
                .V0(R.color.white)
                .W0(n_2.FADE)
                .b1(lifecycleOwner)
                .a()
        balloon.X().run {
            findViewById<TextView>(R.id.tooltip_title).setText(title)
            findViewById<TextView>(R.id.tooltip_content).setText(description)
            findViewById<TextView>(R.id.tooltip_indicator_label).text = progress
            val actionView = findViewById<TextView>(R.id.tooltip_action)
            actionView.text = action
            actionView.setOnClickListener {
                // Taps are ignored unless the owner is at least RESUMED, so no step callback runs
                // while the screen is paused.
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // Finish and next are told apart only by the button text. The finish label
                    // must stay different from the next label.
                    if (actionView.text == actionView.context.getString(R.string.tooltip_action_finish_label))
                        listener.onFinish(tag_)
                    else listener.onNext(tag_)
                }
            }
            findViewById<ImageView>(R.id.tooltip_close_navigation).setOnClickListener {
                balloon.N()
            }
        }
        return balloon
    }

    /**
     * content must have at least as many entries as title, or content[index] throws. Extra content
     * is ignored. An empty title returns an empty list.
     */
    fun createTooltips(title: Array<Int>, content: Array<Int>): List<Balloon> {
        val tooltips = mutableListOf<Balloon>()
        // progress always equals index + 1. For example, the second of five steps reads "2 of 5".
        var progress = 1
        title.forEachIndexed { index, titleRes ->
            val contentRes = content[index]
            // Only the last index gets the finish label.
            if (index == title.indices.last) {
                tooltips.add(index, buildTooltip(index, titleRes, contentRes, "$progress of ${title.size}", context.getString(R.string.tooltip_action_finish_label)))
            } else {
                tooltips.add(index, buildTooltip(index, titleRes, contentRes, "$progress of ${title.size}", context.getString(R.string.tooltip_action_next_label)))
            }
            progress++
        }
        return tooltips.toList()
    }
}
