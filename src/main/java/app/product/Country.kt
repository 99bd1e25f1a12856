package app.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A row of country_table, also the country JSON of the backend. */
@Entity(tableName = "country_table")
data class Country(
    @PrimaryKey
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("iso")
    val iso: String,
    @ColumnInfo(name = "flag_url")
    @SerializedName("flag_url")
    val flagUrl: String,
    @SerializedName("default_language_id")
    val defaultLanguageId: String,
    @SerializedName("currency")
    val currency: String,
    @ColumnInfo(name = "is_selected")
    @SerializedName("is_selected")
    var isSelected: Boolean = false,
) : Serializable {
    /** Set when this country's iso is the one the backend located the user in; not stored. */
    @Ignore
    var isDetected: Boolean = false

    /** The ISO code under the name the callers use. */
    val code: String get() = iso

    val selected: Boolean get() = isSelected
}
