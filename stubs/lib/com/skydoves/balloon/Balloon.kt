// Stand-in for Balloon (com.skydoves:balloon, tooltips), which the Maven registry here does not serve:
// a PopupWindow around the given layout, shown below its anchor, closed by dismiss() or when its
// lifecycle owner is destroyed. Arrow and animation settings are kept but not drawn.
package com.skydoves.balloon

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

enum class ArrowOrientation { BOTTOM, TOP, START, END }

enum class ArrowPositionRules { ALIGN_BALLOON, ALIGN_ANCHOR }

enum class BalloonAnimation { NONE, ELASTIC, FADE, CIRCULAR, OVERSHOOT }

class Balloon private constructor(private val builder: Builder) : DefaultLifecycleObserver {

    private val contentView: View =
        LayoutInflater.from(builder.context).inflate(builder.layoutRes, null, false)
    private val popup = PopupWindow(
        contentView,
        (builder.context.resources.displayMetrics.widthPixels * builder.widthRatio).toInt(),
        if (builder.height == Int.MIN_VALUE) ViewGroup.LayoutParams.WRAP_CONTENT else builder.height
    ).apply {
        // An outside touch never closes this popup, unlike Balloon, whose default dismisses it on
        // a touch outside.
        isOutsideTouchable = false
        setBackgroundDrawable(GradientDrawable().apply {
            cornerRadius = builder.cornerRadius * builder.context.resources.displayMetrics.density
            builder.backgroundColorRes?.let { setColor(ContextCompat.getColor(builder.context, it)) }
        })
    }

    init {
        builder.lifecycleOwner?.lifecycle?.addObserver(this)
    }

    val isShowing: Boolean get() = popup.isShowing

    fun getContentView(): View = contentView

    fun showAlignBottom(anchor: View) {
        // Opens with its left edge at the anchor's left and margin pixels below it, unlike
        // Balloon, which centres it horizontally under the anchor.
        if (!popup.isShowing) popup.showAsDropDown(anchor, 0, builder.margin)
    }

    fun dismiss() {
        if (popup.isShowing) popup.dismiss()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dismiss()
    }

    class Builder(val context: Context) {
        internal var layoutRes = 0
        internal var widthRatio = 1f
        internal var height = Int.MIN_VALUE
        internal var margin = 0
        internal var cornerRadius = 0f
        internal var backgroundColorRes: Int? = null
        internal var lifecycleOwner: LifecycleOwner? = null
        private var arrowSize = 0
        private var arrowOrientation = ArrowOrientation.BOTTOM
        private var arrowPositionRules = ArrowPositionRules.ALIGN_BALLOON
        private var arrowPosition = 0.5f
        private var animation = BalloonAnimation.NONE

        fun setLayout(@LayoutRes layout: Int) = apply { layoutRes = layout }
        fun setWidthRatio(value: Float) = apply { widthRatio = value }
        fun setHeight(value: Int) = apply { height = value }
        fun setMargin(value: Int) = apply { margin = value }
        fun setArrowSize(value: Int) = apply { arrowSize = value }
        fun setArrowOrientation(value: ArrowOrientation) = apply { arrowOrientation = value }
        fun setArrowPositionRules(value: ArrowPositionRules) = apply { arrowPositionRules = value }
        fun setArrowPosition(value: Float) = apply { arrowPosition = value }
        fun setCornerRadius(value: Float) = apply { cornerRadius = value }
        fun setBackgroundColorResource(@ColorRes value: Int) = apply { backgroundColorRes = value }
        fun setBalloonAnimation(value: BalloonAnimation) = apply { animation = value }
        fun setLifecycleOwner(value: LifecycleOwner?) = apply { lifecycleOwner = value }
        fun build(): Balloon = Balloon(this)
    }
}
