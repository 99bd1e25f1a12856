/*
 * Describes one points entry as Gson reads it, binding each capitalized JSON key such as "Points"
 * or "VoucherCode" to a property through the SerializedName annotation imported under the alias
 * c_2.
 */
package app.wallet.model

import app.model.User
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only points and voucherCode are readable from outside; the other properties are private but
 * still count toward the data class's equals, hashCode and toString.
 */
data class UserPoints(
        @c_2("ID")
        private val id: String,
        @c_2("UserID")
        private val userId: String,
        @c_2("TypeID")
        private val typeId: String,
        @c_2("CreatedDate")
        private val createdDate: String,
        @c_2("EventID")
        private val eventId: String,
        @c_2("Points")
        val points: Int,
        @c_2("TransactionID")
        private val transactionId: String,
        @c_2("VoucherCode")
        val voucherCode: String,
        @c_2("VoucherID")
        private val voucherId: String,
        @c_2("Event")
        private val event: String,
        @c_2("PointType")
        private val pointType: String,
        @c_2("TelcoPaymentRequest")
        private val telcoPaymentRequest: String,
        @c_2("User")
        private val user: User,
        @c_2("Voucher")
        private val voucher: String
)
