/*
 * Maps the download_url JSON field, and the constructor defaults it to an empty string.
 */
package com.velledex.walletcodes.b2c.domain.source.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UpdateConfiguration(@SerializedName("download_url") var download_url: String = "")
