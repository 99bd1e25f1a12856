/*
 * A LinearLayoutManager that turns off scrolling in both directions and sizes its children so the
 * items split the padded space equally along the orientation. The three generateLayoutParams
 * overrides each take the params from the superclass and pass them through spanLayoutParams. That
 * method overwrites only the width when horizontal, or only the height when vertical, so the other
 * dimension keeps the value it came with. Only the four-argument constructor is declared, which is
 * the form used when the manager is inflated from XML attributes.
 */
package com.velledex.walletcodes.b2c.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpanningLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {

    }

    /**
     * With scrolling off in both axes, the equal split is meant to make every item fit inside the
     * viewport at once.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    /**
     * This is the width minus the left and right padding, and it is the space that
     * spanLayoutParams divides among the items.
     */
    private fun availableWidth(): Int {
        return width - paddingRight - paddingLeft
    }

    private fun availableHeight(): Int {
        return height - paddingBottom - paddingTop
    }

    // Gives every item an equal share of the space along the layout orientation
    private fun spanLayoutParams(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (orientation == RecyclerView.HORIZONTAL) {
            // The integer division drops the remainder. For example, an available width of 1000
            // with 3 items gives each item 333, which leaves 1 pixel unused.
            lp.width = availableWidth() / itemCount
            Log.i("space1", lp.width.toString() + "")
        } else if (orientation == RecyclerView.VERTICAL) {
            lp.height = availableHeight() / itemCount
        }
        return lp
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        return super.checkLayoutParams(lp)
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        var lp = super.generateDefaultLayoutParams()
        return spanLayoutParams(lp)
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        val lp = super.generateLayoutParams(c, attrs)
        return spanLayoutParams(lp)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val lp1 = super.generateLayoutParams(lp)
        return spanLayoutParams(lp1)
    }


}
