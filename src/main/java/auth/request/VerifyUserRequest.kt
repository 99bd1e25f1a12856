package auth.request

import lf.m_2
import mf.c_2

data class VerifyUserRequest(
    @c_2("language_id")
    val languageId: String,
    @c_2("denomination_id")
    val denominationId: Int,
    @c_2("field")
    val field: m_2
    ) {
    /**
     * How field appears in this text depends on its own toString.
     */
    override fun toString() =
        "VerifyUserRequest(languageId=$languageId, denominationId=$denominationId, field=$field)"
}
