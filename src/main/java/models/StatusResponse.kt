package models

import com.google.gson.annotations.SerializedName

/** The result code and message of a profile submit. */
data class StatusResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?
)
