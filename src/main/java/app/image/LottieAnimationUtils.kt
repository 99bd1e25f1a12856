/*
 * Runs a callback once, when a Lottie animation ends, through a listener that removes itself on
 * the first end event.
 */
package app.image

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

object LottieAnimationUtils {
    /** Runs block once, when the animation next ends. */
    fun onAnimationFinished(view: LottieAnimationView, block: () -> Unit) {
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The listener is removed before block runs, so it does not fire on later plays,
                // even when block restarts the animation.
                view.removeAnimatorListener(this)
                block()
            }
        })
    }
}

fun LottieAnimationView.onAnimationFinished(block: () -> Unit) =
    LottieAnimationUtils.onAnimationFinished(this, block)
