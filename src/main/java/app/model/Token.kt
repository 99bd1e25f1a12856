package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A row of token_table: type 0 is the access token, 1 the refresh token; expiry in ms. */
@Entity(tableName = "token_table")
data class Token(
    @PrimaryKey
    @ColumnInfo(name = "token")
    @SerializedName("token")
    val value: String,
    @SerializedName("type")
    val type: Int = 0,
    @ColumnInfo(name = "expiry")
    @SerializedName("expiry")
    val expiresAt: Long,
) : Serializable
