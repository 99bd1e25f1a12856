package extension

import android.view.View
import com.skydoves.balloon.Balloon

/** Shows the tooltip under this view. */
fun View.showTooltip(balloon: Balloon) = balloon.showAlignBottom(this)
