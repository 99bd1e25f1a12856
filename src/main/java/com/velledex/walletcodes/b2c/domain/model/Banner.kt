package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A home or pop-up banner; action is a URL or an in-app "/path". */
@Keep
data class Banner(
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("action")
    val action: String?
) : Serializable
