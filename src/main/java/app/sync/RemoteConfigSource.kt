/*
 * Declares the remote settings reads the app can make. Every method delivers its result through a
 * callback rather than a return value, so implementations may answer asynchronously. Each request
 * should lead to at most one callback.
 */
package app.sync

import app.product.OfflinePaymentSettings
import com.velledex.walletcodes.b2c.domain.model.NotificationRetention
import com.velledex.walletcodes.b2c.domain.model.PaymentMethodPackage

interface RemoteConfigSource {
    fun getPaymentMethodPackages(callback: (List<PaymentMethodPackage>) -> Unit)
    fun getBlockedProductIds(callback: (List<String>) -> Unit)
    fun getBlockedPaymentMethodKeys(callback: (List<String>) -> Unit)
    fun getAppReviewScheduleDuration(callback: (Int) -> Unit)
    fun getBlockedLanguageNames(callback: (List<String>) -> Unit)
    fun getBlockedCountryNames(callback: (List<String>) -> Unit)
    /**
     * versionCode selects which build's entry is read.
     */
    fun getUpdateVersion(versionCode: Int, callback: (Int) -> Unit)
    fun getJwtTokenKey(callback: (String) -> Unit)
    fun getTransactionDetailRefreshDuration(callback: (Int) -> Unit)
    fun getNotificationRetention(callback: (NotificationRetention) -> Unit)
    fun isSmartlookEnabled(callback: (Boolean) -> Unit)
    fun isLoginRequiredForCountry(iso2: String, callback: (Boolean) -> Unit)
    fun getOfflinePaymentSettings(callback: (OfflinePaymentSettings) -> Unit)
}
