package app.support

import com.velledex.walletcodes.b2c.R

/** The icon of a support topic on the help grid, by the topic's key. */
object SupportIcons {
    fun iconFor(key: String): Int = when (key) {
        "p-points" -> R.drawable.ic_point_reward
        "failed-transactions" -> R.drawable.ic_failed
        "shopping-with-wallet-codes" -> R.drawable.ic_point_purchase
        else -> R.drawable.ic_question_grey_24
    }
}
