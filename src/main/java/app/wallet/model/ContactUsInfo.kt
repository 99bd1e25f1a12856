/*
 * Gson reads the nested contact_us_issues object into Issues; issues is null when that object is
 * absent.
 */
package app.wallet.model

import com.google.gson.annotations.SerializedName

/** The contact-us issue lookup: the texts of the inquiry topics. */
data class ContactUsInfo(
    @SerializedName("contact_us_issues")
    val issues: Issues?
) {
    /**
     * One nullable text per topic key, so a key missing from the answer leaves only that text
     * null.
     */
    data class Issues(
        @SerializedName("code_not_received") val codeNotReceived: String?,
        @SerializedName("charge_without_subs") val chargeWithoutSubs: String?,
        @SerializedName("high_price") val highPrice: String?,
        @SerializedName("payment_issue") val paymentIssue: String?,
        @SerializedName("scam_phising") val scamPhising: String?,
        @SerializedName("website_link_error") val websiteLinkError: String?,
        @SerializedName("other") val other: String?
    )
}
