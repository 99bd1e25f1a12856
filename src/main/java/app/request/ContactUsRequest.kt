/*
 * Body of a contact-form submission: the captcha string, a language's id and name, and the form
 * itself nested under payload.
 */
package app.request

import com.google.gson.annotations.SerializedName
import com.velledex.walletcodes.b2c.domain.model.ContactUsFormData

data class ContactUsRequest(
    @SerializedName("captcha")
    val captcha: String,
    @SerializedName("language_id")
    val languageId: String,
    @SerializedName("language_name")
    val languageName: String,
    @SerializedName("payload")
    val payload: ContactUsFormData
)
