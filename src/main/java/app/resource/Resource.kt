package app.resource

import androidx.annotation.StringRes
import com.velledex.walletcodes.b2c.R
import java.io.IOException

/**
 * The result of a repository call as the screens see it: data, still loading, or a failure that
 * carries a string resource for the screen to show.
 */
sealed class Resource<out T> {

    data class Success<out T>(val data: T?) : Resource<T>()

    object Loading : Resource<Nothing>()

    sealed class Failure : Resource<Nothing>() {
        /** The text to show; screens compare it with R.string.error_no_internet to pick the offline picture. */
        @get:StringRes
        abstract val messageRes: Int

        val uiMessage: Int get() = messageRes
        val errorMessageRes: Int get() = messageRes
        val errorRes: Int get() = messageRes
        val messageResId: Int get() = messageRes

        /** The backend answered with an error code and its own message. */
        data class ApiError(val code: Int, val message: String?) : Failure() {
            override val messageRes: Int get() = R.string.error_text
            val errorCode: Int get() = code
            val errorMessage: String? get() = message
            val title: String? get() = message
        }

        /** The call failed with an exception; network failures map to the "no internet" text. */
        data class Error(val throwable: Throwable) : Failure() {
            override val messageRes: Int
                get() = if (throwable is IOException) R.string.error_no_internet else R.string.error_unexpected
            val error: Throwable get() = throwable
            val exception: Throwable get() = throwable
        }
    }
}
