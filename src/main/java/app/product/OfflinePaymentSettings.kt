package app.product

/**
 * Payment method keys read from the remote config (offline_payment): keys paid at a mart counter and
 * keys paid some other offline way.
 */
data class OfflinePaymentSettings(
    val martPaymentKeys: List<String>,
    val otherPaymentKeys: List<String>
)
