/*
 * Maps the contact_us_inquiry JSON object into a map whose keys and values are strings.
 */
package com.velledex.walletcodes.b2c.domain.source.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LookUpContactUsInquiryResponse(
    @SerializedName("contact_us_inquiry")
    val contactUsInquiry: Map<String, String>
)
