/*
 * Keeps app settings in a Preferences DataStore whose file name comes from a string resource,
 * copying in any SharedPreferences file of the same name before the first read. Every getter and
 * setter wraps its DataStore call in runBlocking, so each call holds its thread until the work
 * completes. Setters run an edit transaction that writes one key. Getters take the first snapshot
 * of the data flow and read one key, falling back to "", 0L, false or "en", or returning null
 * where no fallback is given. A getter sees what its paired setter wrote only because both use the
 * same key literal.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import com.velledex.walletcodes.b2c.R

class PrefManagerImpl(private val context: Context) : SettingsStore {
    /**
     * Must stay declared above the dataStore delegate, because properties initialize top to bottom
     * and the delegate takes this name when it is built.
     */
    private val name: String = context.getString(R.string.preference_file_key)

    // Existing SharedPreferences values of the same file are migrated into the DataStore
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = name,
        produceMigrations = ::sharedPreferencesMigration
    )

    private fun booleanPrefKey(key: String): Preferences.Key<Boolean> {
        return booleanPreferencesKey(key)
    }

    private fun longPrefKey(key: String): Preferences.Key<Long> {
        return longPreferencesKey(key)
    }

    private fun stringPrefKey(key: String): Preferences.Key<String> {
        return stringPreferencesKey(key)
    }

    /**
     * DataStore calls this when it first opens the file, so the resource is read again from the
     * context it passes in rather than from the field.
     */
    private fun sharedPreferencesMigration(context: Context): List<DataMigration<Preferences>> {
        val name = context.getString(R.string.preference_file_key)
        return listOf(SharedPreferencesMigration(context, name))
    }

    //referenceApplication
    override fun setAppKey(reference: String) {
        // Blocks the caller until the edit transaction has been committed, so a following getter
        // sees the new value.
        runBlocking {
            context.dataStore.edit {
                it[stringPrefKey("referenceApplication")] = reference
            }
        }
    }

    override fun getAppKey(): String = runBlocking {
        // first() takes the current snapshot and stops collecting, so the read returns one value
        // instead of following later changes; an unset key yields "".
        context.dataStore.data.map {
            it[stringPrefKey("referenceApplication")] ?: ""
        }.first()
    }

    //lastShowPopup
    override fun setLastSync(value: Long) {
        runBlocking {
            context.dataStore.edit {
                it[longPrefKey("last_shown_popup")] = value
            }
        }
    }

    /**
     * Returns 0L until setLastSync has stored a value under the same key.
     */
    override fun getLastSync(): Long = runBlocking {
        context.dataStore.data.map {
            it[longPrefKey("last_shown_popup")] ?: 0L
        }.first()
    }

    //DefaultPaymentMethodKey
    override fun storePaymentKey(key: String) {
        runBlocking {
            context.dataStore.edit {
                it[stringPrefKey("default_payment_method_pref")] = key
            }
        }
    }

    override fun getDefaultPaymentMethodKey(): String = runBlocking {
        context.dataStore.data.map {
            it[stringPrefKey("default_payment_method_pref")] ?: ""
        }.first()
    }

    //NotificationReminderAction
    override fun getUserType(): String? = runBlocking {
        context.dataStore.data.map {
            // Unlike getAppKey, there is no fallback here, so a key that was never set comes back
            // as null.
            it[stringPrefKey("notificationReminder")]
        }.first()
    }

    override fun setUserType(action: String) {
        runBlocking {
            context.dataStore.edit {
                it[stringPrefKey("notificationReminder")] = action
            }
        }
    }

    //LastTrackedTransaction
    override fun getLastTrackedTransactionId(): String = runBlocking {
        context.dataStore.data.map {
            it[stringPrefKey("lastTrackedTransaction")] ?: ""
        }.first()
    }

    override fun setLastTrackedTransactionId(id: String) {
        runBlocking {
            context.dataStore.edit {
                it[stringPrefKey("lastTrackedTransaction")] = id
            }
        }
    }

    /**
     * Looks up any caller-supplied key as a string; for example, "lastTrackedTransaction" reads
     * the same entry as getLastTrackedTransactionId, but gives null instead of "" when it is
     * unset.
     */
    override fun getTransactionKey(key: String): String? = runBlocking {
        context.dataStore.data.map {
            it[stringPrefKey(key)]
        }.first()
    }

    //UUID
    override fun getDeviceId(): String? = runBlocking {
        context.dataStore.data.map {
            it[stringPrefKey("deviceUuid")]
        }.first()
    }

    override fun setDeviceId(uuid: String) {
        runBlocking {
            context.dataStore.edit {
                it[stringPrefKey("deviceUuid")] = uuid
            }
        }
    }

    //CheckedInstallReferrer
    override fun isEnabled(): Boolean = runBlocking {
        context.dataStore.data.map {
            it[booleanPrefKey("checkedInstallReferrer")] ?: false
        }.first()
    }

    /**
     * Writes only true, and nothing in this class writes false to this key, so isEnabled stays
     * true once this has run.
     */
    override fun enable() {
        runBlocking {
            context.dataStore.edit {
                it[booleanPrefKey("checkedInstallReferrer")] = true
            }
        }
    }

    override fun getFCMToken(): String? = runBlocking {
        context.dataStore.data.map {
            it[stringPrefKey("firebase_token")]
        }.first()
    }

    override fun setFCMToken(token: String) {
        runBlocking {
            context.dataStore.edit {
                it[stringPrefKey("firebase_token")] = token
            }
        }
    }

    override fun getLanguageKey(): String = runBlocking {
        // The inner runBlocking runs inside the outer one and returns the same value; "en" is
        // returned when no language has been stored.
        runBlocking {
            context.dataStore.data.map {
                it[stringPrefKey("language_key")] ?: "en"
            }.first()
        }
    }

    override fun setLanguageKey(key: String) {
        runBlocking {
            context.dataStore.edit {
                it[stringPrefKey("language_key")] = key
            }
        }
    }

    override fun getSecureLoginHeader(): String = runBlocking {
        context.dataStore.data.map {
            it[stringPrefKey("secure_login_header")] ?: ""
        }.first()
    }

    override fun setSecureLoginHeader(header: String) {
        runBlocking {
            context.dataStore.edit {
                it[stringPrefKey("secure_login_header")] = header
            }
        }
    }

    override fun setLastUpdate(value: Long) {
        runBlocking {
            context.dataStore.edit {
                it[longPrefKey("last_date_app_review")] = value
            }
        }
    }

    override fun getLastUpdate(): Long = runBlocking {
        context.dataStore.data.map {
            it[longPrefKey("last_date_app_review")] ?: 0L
        }.first()
    }

    /**
     * Reads false until clear runs once.
     */
    override fun isLoaded(): Boolean = runBlocking {
        context.dataStore.data.map {
            it[booleanPrefKey("is_show_point_tooltip")] ?: false
        }.first()
    }

    /**
     * Despite its name, this writes a single flag to true and removes nothing else.
     */
    override fun clear() {
        runBlocking {
            context.dataStore.edit {
                it[booleanPrefKey("is_show_point_tooltip")] = true
            }
        }
    }

    /**
     * Stores "" instead of removing the key, so getDefaultPaymentMethodKey returns "" either way,
     * but the entry stays in the file.
     */
    override fun reset() {
        runBlocking {
            context.dataStore.edit {
                it[stringPrefKey("default_payment_method_pref")] = ""
            }
        }
    }

    companion object
}
