package com.velledex.walletcodes.b2c.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The display names of the payment providers, offered on the contact form. */
@Keep
data class PaymentProvider(
    @SerializedName("go_pay")
    val goPay: String?,
    @SerializedName("ovo")
    val ovo: String?,
    @SerializedName("credit_debit_card")
    val creditDebitCard: String?,
    @SerializedName("p_point")
    val pPoint: String?,
    @SerializedName("coin_base")
    val coinBase: String?,
    @SerializedName("stripe")
    val stripe: String?,
    @SerializedName("pay_pal")
    val payPal: String?,
    @SerializedName("telenor")
    val telenor: String?,
    @SerializedName("mpu")
    val mpu: String?,
    @SerializedName("kbz")
    val kbz: String?,
    @SerializedName("taiwan_mobile")
    val taiwanMobile: String?,
    @SerializedName("chung_hwa_telecom")
    val chungHwaTelecom: String?,
    @SerializedName("t_star")
    val tStar: String?,
    @SerializedName("seven_eleven")
    val sevenEleven: String?,
    @SerializedName("asia_pasific_telecom")
    val asiaPasificTelecom: String?,
    @SerializedName("fet")
    val fet: String?,
    @SerializedName("virtual_atm")
    val virtualAtm: String?,
    @SerializedName("family_port")
    val familyPort: String?,
    @SerializedName("globe")
    val globe: String?,
    @SerializedName("smart")
    val smart: String?,
    @SerializedName("mix")
    val mix: String?,
    @SerializedName("line_pay")
    val linePay: String?,
    @SerializedName("online_banking")
    val onlineBanking: String?
)
