package app.transition

import android.view.ViewGroup
import androidx.transition.TransitionManager

/** Animates the next layout change of the given view group. */
object TransitionUtils {
    fun beginDelayedTransition(viewGroup: ViewGroup) = TransitionManager.beginDelayedTransition(viewGroup)

    fun beginTransition(viewGroup: ViewGroup) = beginDelayedTransition(viewGroup)

    fun change(viewGroup: ViewGroup) = beginDelayedTransition(viewGroup)
}
