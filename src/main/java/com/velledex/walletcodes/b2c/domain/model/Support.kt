package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A help topic; value is its title, fileId names its article. */
@Keep
data class Support(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("has_children")
    val hasChildren: Boolean? = null,
    @SerializedName("file_id")
    val fileId: String? = null
)
