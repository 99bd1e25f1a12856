/*
 * A Gson model that holds two lists, user_info and validation_info, whose entries use the imported
 * VerifiedInformation type.
 */
package app.wallet.model

import com.velledex.walletcodes.b2c.domain.model.response.DynamicInformation as VerifiedInformation
import com.google.gson.annotations.SerializedName as c_2

data class VerifyUserResponse(
        @c_2("user_info")
        val userInfo: List<VerifiedInformation>,
        @c_2("validation_info")
        val validationInfo: List<VerifiedInformation>
)
