/*
 * Room entity and Gson model in one class for a purchased voucher. The @Ignore properties, in the
 * constructor and in the body, come only from JSON and are never written to transaction_table.
 */
package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.velledex.walletcodes.b2c.domain.source.model.RedemptionUrl
import java.io.Serializable

/**
 * A row of transaction_table and the transaction JSON of the backend (history, status and push
 * messages). The display name of a stored row is its denomination_name, its amount the total.
 */
@Entity(tableName = "transaction_table")
data class Transaction(
    @PrimaryKey
    @SerializedName("id")
    val id: String,
    @ColumnInfo(name = "product_id")
    @SerializedName("product_id")
    val productId: String?,
    @ColumnInfo(name = "denomination_id")
    @SerializedName("denomination_id")
    val denominationId: String?,
    @SerializedName("status")
    val status: Int?,
    @ColumnInfo(name = "denomination_name")
    @SerializedName("denomination_name")
    val productName: String?,
    @Ignore
    @SerializedName("denomination")
    val denominationName: String?,
    @ColumnInfo(name = "total")
    @SerializedName("total")
    val amount: Double?,
    @SerializedName("currency")
    val currency: String?,
    @Ignore
    @SerializedName("created_at")
    val createdAt: String?,
    @Ignore
    @SerializedName("updated_at")
    val updatedAt: String?,
    @ColumnInfo(name = "payment_method_name")
    @SerializedName("payment_method_name")
    val paymentMethod: String?,
    @ColumnInfo(name = "voucher_code")
    @SerializedName("voucher_code")
    val voucherCode: String?,
    @Ignore
    @SerializedName("customer_email")
    val customerEmail: String?,
    @Ignore
    @SerializedName("reference")
    val reference: String?,
) : Serializable {
    /**
     * Body properties sit outside the data-class equals, hashCode, copy and toString, so two
     * transactions that differ only here compare equal and copy() does not carry them over.
     */
    @ColumnInfo(name = "denomination_thumbnail")
    @SerializedName("denomination_thumbnail")
    var imageUrl: String? = null

    @SerializedName("quantity")
    var quantity: Int? = null

    /**
     * Non-null and starting at 0, so a transaction with no collected points reads 0 rather than
     * null.
     */
    @ColumnInfo(name = "p_points_collected")
    @SerializedName("p_points_collected")
    var points: Int = 0

    @SerializedName("date")
    var date: String? = null

    @ColumnInfo(name = "serial_number")
    @SerializedName("serial_number")
    var serialNumber: String? = null

    /**
     * These five are JSON-only and not columns, so a row loaded from transaction_table has them
     * null.
     */
    @Ignore @SerializedName("price") var price: String? = null
    @Ignore @SerializedName("description") var description: String? = null
    @Ignore @SerializedName("content") var content: String? = null
    @Ignore @SerializedName("activation_code") var activationCode: String? = null
    @Ignore @SerializedName("redemption_url") var redemptionUrl: RedemptionUrl? = null
}
