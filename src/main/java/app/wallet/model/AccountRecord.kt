package app.wallet.model

import app.model.User

/** A user returned by register or profile update, with the backend's result code. */
data class AccountRecord(
    val user: User?,
    val code: Int
) {
    fun user(): User? = user
}
