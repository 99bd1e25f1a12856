/*
 * Gson fills each field by its JSON key; the caller picks T, and data is null when the answer has
 * none.
 */
package app.response

import com.google.gson.annotations.SerializedName

/** The envelope the backend wraps every answer in. */
data class ApiResponse<T>(
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("message")
    val message: String?,
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("code")
    val code: Int,
    @SerializedName("extra")
    val extra: Int,
    @SerializedName("data")
    val data: T?
) {
    /**
     * This and the next three getters return data, code, message and error unchanged.
     */
    val body: T? get() = data
    val errorCode: Int get() = code
    val errorMessage: String? get() = message
    val errors: Boolean get() = error
}
