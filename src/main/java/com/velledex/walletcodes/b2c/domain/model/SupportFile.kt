package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A help article's HTML. */
@Keep
data class SupportFile(
    @SerializedName("html")
    val html: String?
)
