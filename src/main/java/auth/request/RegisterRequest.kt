/*
 * Carries the registration payload that Gson serializes under the annotated keys. Constructor
 * fields are required, while the optional profile fields in the body start as null and are set
 * afterward.
 */
package auth.request

import com.google.gson.annotations.SerializedName as c_2

data class RegisterRequest(
    @c_2("language_id")
    val languageId: String,
    @c_2("country_id")
    val countryId: String,
    @c_2("name")
    val name: String,
    @c_2("email")
    val email: String,
    @c_2("password")
    val password: String,
    @c_2("reference")
    val reference: String,
    @c_2("g-recaptcha-response")
    val captchaKey: String
){
    /**
     * These properties are declared in the class body, so equals, hashCode, toString and copy
     * ignore them and copy() drops their values.
     */
    @c_2("birthdate")
    var birthDate: String? = null

    @c_2("idnumber")
    private var idNumber: String? = null


    @c_2("phonenumber")
    var phoneNumber: String? = null

    @c_2("referred_by_email")
    private var referredByEmail: String? = null

    @c_2("registration_by_id")
    private var registrationById:String? = null

    @c_2("registeration_source_id")
    private var registrationSourceId: String? = null

}
