/*
 * Reads app settings from Firebase Realtime Database and hands each one to a caller's callback.
 * Each public method builds a fixed database path and attaches a one-shot listener, and the
 * listener turns the snapshot into a typed result. The private extension helpers pair each path
 * with one of the nested listener classes. That class decides what the caller gets when the path
 * is missing or the read is cancelled: an empty list, a given default, false or nothing. Results
 * arrive later on the listener's thread, nothing is cached, and every call starts a new read.
 */
package app.sync

import app.product.OfflinePaymentSettings
import com.velledex.walletcodes.b2c.domain.model.NotificationRetention
import com.velledex.walletcodes.b2c.domain.model.PaymentMethodPackage
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.Firebase
import com.google.gson.Gson

class FirebaseConfigSource : RemoteConfigSource {

    /**
     * One database instance shared by every read; each method asks for a fresh reference from it.
     */
    private val mDatabase: FirebaseDatabase = Firebase.database

    /**
     * Each helper uses addListenerForSingleValueEvent, so the listener fires once and later
     * changes at the path are not delivered.
     */
    private fun DatabaseReference.addSnapshotListener(callback: (DataSnapshot?) -> Unit) {
        addListenerForSingleValueEvent(SnapshotListener(callback))
    }

    private fun DatabaseReference.addStringListListener(callback: (List<String>) -> Unit) {
        addListenerForSingleValueEvent(StringListListener(callback))
    }

    private fun <T> DatabaseReference.addListListener(callback: (List<T>) -> Unit) {
        addListenerForSingleValueEvent(RawListListener(callback))
    }

    private fun <T> DatabaseReference.addValueListener(value: T, callback: (T) -> Unit) {
        addListenerForSingleValueEvent(ValueListener(callback, value))
    }

    override fun getPaymentMethodPackages(list: (List<PaymentMethodPackage>) -> Unit) {
        val ref = mDatabase.getReference("payment_method_package_list/android/prod")
        // Each child is rebuilt as a JSON string by StringListListener and then parsed back into a
        // PaymentMethodPackage; a cancelled or missing read yields an empty list, so list receives
        // an empty result.
        ref.addStringListListener { strings ->
            val packages = strings.map { string -> Gson().fromJson(string, PaymentMethodPackage::class.java) }
            list(packages)
        }
    }

    override fun getBlockedProductIds(productList: (List<String>) -> Unit) {
        val ref = mDatabase.getReference("block_list/android/prod/product_ids")
        // Children are handed over in the order the snapshot gives them, cast to String without
        // conversion; a missing path or cancelled read gives an empty list.
        ref.addListListener<String>(productList)
    }

    override fun getBlockedPaymentMethodKeys(productList: (List<String>) -> Unit) {
        val ref = mDatabase.getReference("block_list/android/prod/payment_method_keys")
        ref.addListListener<String>(productList)
    }

    override fun getAppReviewScheduleDuration(duration: (Int) -> Unit) {
        val ref = mDatabase.getReference("schedule_duration_app_review")
        // The default is 0L, not 0, because the database returns whole numbers as Long and
        // ValueListener casts to the default's type; a stored 7 arrives as 7L and is passed on as
        // 7.
        ref.addValueListener(0L) { result ->
            duration(result.toInt())
        }
    }

    override fun getBlockedLanguageNames(productList: (List<String>) -> Unit) {
        val ref = mDatabase.getReference("block_list/android/prod/languages_names")
        ref.addListListener<String>(productList)
    }

    override fun getBlockedCountryNames(productList: (List<String>) -> Unit) {
        val ref = mDatabase.getReference("block_list/android/prod/country_names")
        ref.addListListener<String>(productList)
    }

    override fun getUpdateVersion(versionCode: Int, level: (Int) -> Unit) {
        // The path ends with the caller's versionCode, so each build reads its own entry; for
        // versionCode 120, a missing "update_version/android/prodWeb/120" gives level 0.
        val ref = mDatabase.getReference("update_version/android/prodWeb/$versionCode")
        ref.addValueListener(0L) { result ->
            level(result.toInt())
        }
    }

    override fun getJwtTokenKey(tokenKey: (String) -> Unit) {
        val ref = mDatabase.getReference("jwt_token_key/prod")
        // The given empty default is what tokenKey receives when the key is absent or the read is
        // cancelled.
        ref.addValueListener("") { result ->
            tokenKey(result)
        }
    }

    override fun getTransactionDetailRefreshDuration(duration: (Int) -> Unit) {
        val ref = mDatabase.getReference("refresh_duration/transaction_detail/prod")
        ref.addValueListener(0L) { result ->
            duration(result.toInt())
        }
    }

    override fun getNotificationRetention(value: (NotificationRetention) -> Unit) {
        val ref = mDatabase.getReference("notification_retention/android/prod")
        ref.addSnapshotListener { snapshot ->
            if (snapshot != null && snapshot.exists()) {
                val result = Gson().fromJson(snapshot.value.toString(), NotificationRetention::class.java)
                value(result)
            }
        }
    }

    override fun isSmartlookEnabled(isEnable: (Boolean) -> Unit) {
        // Reuses LoginRequiredListener, so only a stored boolean true enables it; any other value,
        // absence or cancellation gives false.
        mDatabase.getReference("enable_smartlook/android/prodWeb").addListenerForSingleValueEvent(LoginRequiredListener(isEnable))
    }

    override fun isLoginRequiredForCountry(iso2: String, onReturn: (Boolean) -> Unit) {
        // The country code is placed straight into the path, so each country has its own flag and
        // a code with no entry reads as false.
        mDatabase.getReference("is_required_login_checkout/country/$iso2").addListenerForSingleValueEvent(LoginRequiredListener(onReturn))
    }

    override fun getOfflinePaymentSettings(t: (OfflinePaymentSettings) -> Unit) {
        val ref = mDatabase.getReference("offline_payment/android/prod")
        ref.addSnapshotListener { snapshot ->
            if (snapshot != null && snapshot.exists()) {
                val mart: MutableList<String> = ArrayList()
                val other: MutableList<String> = ArrayList()

                // takeIf turns a missing child into null, so that category keeps an empty list
                // instead of failing.
                val martCategories = snapshot.child("mart").takeIf { it.exists() }
                martCategories?.children?.forEach { mart.add(it.value.toString()) }

                val otherCategories = snapshot.child("other").takeIf { it.exists() }
                otherCategories?.children?.forEach { other.add(it.value.toString()) }

                val result = OfflinePaymentSettings(mart, other)
                t(result)
            } else {
                // On cancellation or an empty path the caller still gets a result, with both lists
                // empty.
                t(OfflinePaymentSettings(emptyList(), emptyList()))
            }
        }
    }

    // region Listeners

    class SnapshotListener(private val callback: (DataSnapshot?) -> Unit) : ValueEventListener {
        /**
         * Cancellation is reported as a null snapshot, so callers can tell a failed read from an
         * existing but empty one.
         */
        override fun onCancelled(error: DatabaseError) {
            callback(null)
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            callback(snapshot)
        }
    }

    class StringListListener(private val callback: (List<String>) -> Unit) : ValueEventListener {
        /**
         * A cancelled read is reported the same way as an empty path: an empty list.
         */
        override fun onCancelled(error: DatabaseError) {
            callback(ArrayList())
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            val result = ArrayList<String>()

            if (snapshot.exists()) {
                val children = snapshot.children

                // Rebuilds each child map as a JSON object string
                children.forEach { child ->
                    val keyValue = child.value as Map<String, Any>
                    // Every child must be a map. String values go through Gson so they get quotes
                    // and escaping, and other values are inserted via toString; {name=A, fee=2}
                    // becomes "name":"A","fee": 2, with a trailing comma.
                    var jsonValue = ""
                    keyValue.keys.forEach { key ->
                        jsonValue += if(keyValue[key] is String) {
                            "\"$key\":${Gson().toJson(keyValue[key])},"
                        }
                        else{
                            "\"$key\": ${keyValue[key]},"
                        }
                    }
                    // dropLast removes the final comma before wrapping in braces; a child with no
                    // keys becomes "{}".
                    result.add("{${jsonValue.dropLast(1)}}")
                }


            }

            callback(result)
        }
    }

    class RawListListener<T>(private val callback: (List<T>) -> Unit) : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            callback(ArrayList())
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            // Values are cast to T unchecked, with no conversion, so T must match the stored
            // types, such as String for text or Long for whole numbers.
            val result = ArrayList<T>()

            if (snapshot.exists()) {
                snapshot.children.forEach { child ->
                    result.add(child.value as T)
                }
            }

            callback(result)
        }
    }

    /**
     * The given value is the fallback for both a cancelled read and a missing path.
     */
    class ValueListener<T>(private val callback: (T) -> Unit, private val value: T) : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            callback(value)
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            if (snapshot.exists()) {
                // The stored type must match the default's type, since the value is cast and never
                // converted.
                callback(snapshot.value as T)
            } else {
                callback(value)
            }
        }
    }

    class LoginRequiredListener(private val callback: (Boolean) -> Unit) : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            callback(false)
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            // The comparison is against boolean true, so a stored string "true" or the number 1
            // yields false.
            if (snapshot.value == true) {
                callback(true)
            } else {
                callback(false)
            }
        }
    }

    // endregion
}
