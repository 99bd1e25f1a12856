package app.model

import com.google.gson.annotations.SerializedName

/** A CMS page; value holds its HTML. */
data class ServiceConfig(
    @SerializedName("value")
    val value: String
)
