package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** What the contact form sends. */
@Keep
data class ContactUsFormData(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("phone_no")
    val phoneNo: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("inquiry_type")
    val inquiryType: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("issue_type")
    val issueType: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("provider")
    val provider: String?
)
