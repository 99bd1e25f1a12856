/*
 * Wraps the contact_us_page JSON object as a ContactUsPage, which stays null when the response
 * lacks that field.
 */
package com.velledex.walletcodes.b2c.domain.source.model.response

import androidx.annotation.Keep
import com.velledex.walletcodes.b2c.domain.model.ContactUsPage
import com.google.gson.annotations.SerializedName

@Keep
class LookUpContactUsResponse {
    @SerializedName("contact_us_page")
    var contactUsPage: ContactUsPage? = null
}
