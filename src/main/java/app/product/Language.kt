package app.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A row of language_table, also the language JSON of the backend. */
@Entity(tableName = "language_table")
data class Language(
    @PrimaryKey
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("iso2")
    val iso2: String,
    @SerializedName("direction")
    val direction: String,
    @ColumnInfo(name = "is_selected")
    @SerializedName("is_selected")
    var isSelected: Boolean = false,
    @ColumnInfo(name = "country_id")
    @SerializedName("country_id")
    var countryId: String,
) : Serializable {
    /** The ISO code: the key of the blocked-language list and of the locale. */
    val key: String get() = iso2

    val code: String get() = iso2

    val selected: Boolean get() = isSelected
}
