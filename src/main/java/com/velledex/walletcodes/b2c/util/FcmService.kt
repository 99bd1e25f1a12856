/*
 * A Firebase messaging service that saves and uploads each new push token and routes incoming
 * messages. Messages with data go to dispatchDataMessage. That method switches on the "action" key
 * to call cache invalidation or update methods on the sync manager, or to post notifications that
 * open transaction details or a deep link. Messages with only a notification part open
 * SplashActivity. onCreate fills the lateinit dependencies from a Hilt entry point before
 * super.onCreate, and onDestroy disposes of the sync manager and the token upload. The companion
 * offers a shared notification helper and a topic subscription toggle.
 */
package com.velledex.walletcodes.b2c.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.velledex.walletcodes.b2c.domain.source.model.request.SaveFcmTokenRequest
import com.velledex.walletcodes.b2c.ui.activities.SplashActivity
import com.velledex.walletcodes.b2c.ui.activities.TransactionDetailsActivity
import com.google.firebase.Firebase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.messaging
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import di.ServiceEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.main.AppsFlyerTracker
import app.main.NotificationHelper
import app.main.withNewTaskFlags
import app.model.Transaction
import app.network.AuthApi
import app.settings.SettingsStore
import app.sync.LocalSyncManager
import dagger.hilt.android.EntryPointAccessors

class FcmService : FirebaseMessagingService() {

    /**
     * Holds the token upload subscription so that onDestroy can dispose of it if it is still
     * running.
     */
    private val tokenDisposables = CompositeDisposable()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is stored first because the request below reads it back from prefManager. A
        // missing device id falls back to "is-emulator" and a missing token to "". The network
        // call runs on the io scheduler.
        prefManager.setFCMToken(token)
        // Registered with tokenDisposables, on which onDestroy calls dispose().
        tokenDisposables.add(
            Single.zip(
                Single.just(prefManager.getDeviceId() ?: "is-emulator"),
                Single.just(prefManager.getFCMToken() ?: ""),
                { uuid, fcm -> SaveFcmTokenRequest(uuid, fcm) }
            ).flatMap { authApi.saveFcmToken(it).subscribeOn(Schedulers.io()) }
                .subscribe({ Log.d(this.javaClass.name, it.message) }, { it.printStackTrace() })
        )
        // AppsFlyer receives the raw token argument directly, not the value read back from the
        // store.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token);
    }

    /**
     * The payload-based actions read "payload" with getValue, which throws NoSuchElementException
     * when the key is absent. Actions that are unknown or missing fall through to a plain
     * notification.
     */
    private fun dispatchDataMessage(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data
        when (data["action"]) {
            "invalidate_product" -> {
                cacheInvalidationManager.invalidateProduct()
            }

            "invalidate_country" -> {
                cacheInvalidationManager.invalidateCountryAndLanguage()
            }

            "invalidate_transaction" -> {
                cacheInvalidationManager.invalidateTransaction()
            }

            "update_user" -> {
                cacheInvalidationManager.updateUser(data.getValue("payload"))
            }

            "update_p_point" -> {
                cacheInvalidationManager.updatePoint(data.getValue("payload"))
            }

            "update_product" -> {
                cacheInvalidationManager.updateProduct(data.getValue("payload"))
            }

            "open_transaction" -> {
                val intent = Intent(this, TransactionDetailsActivity::class.java)
                val bundle = Bundle()
                bundle.putString("transaction_object", data.getValue("payload"))
                intent.putExtras(bundle)
                // A notification is posted only if the message also has a notification part. The
                // purchase tracking below runs either way.
                remoteMessage.notification?.let { showNotification(this, it, withNewTaskFlags(intent)) }

                val transaction =
                    gson.fromJson(data.getValue("payload"), Transaction::class.java)
                // A purchase is logged only for status 0 and only when the id differs from the
                // last one tracked. Storing the id before logging means a second message for
                // transaction 42 with status 0 is skipped.
                if (transaction.status != null && transaction.status == 0 && prefManager.getLastTrackedTransactionId() != transaction.id) {
                    prefManager.setLastTrackedTransactionId(transaction.id)

                    AppsFlyerTracker.logPurchase(this, HashMap<String, Any>().apply {
                        // Price is sent as both revenue and price. Any null field is simply left
                        // out of the map.
                        transaction.price?.let { put(AFInAppEventParameterName.REVENUE, it.toDouble()) }
                        transaction.price?.let { put(AFInAppEventParameterName.PRICE, it.toDouble()) }
                        transaction.content?.let { put(AFInAppEventParameterName.CONTENT, it) }
                        transaction.currency?.let { put(AFInAppEventParameterName.CURRENCY, it) }
                    })
                    // The Facebook purchase event uses 0.0 when the price is null.
                    AppEventsLogger.newLogger(this).logEvent("fb_mobile_purchase",
                        transaction.price?.toDouble() ?: 0.0,
                        Bundle().apply {
                            putString("fb_currency", transaction.currency)
                            putString("fb_content_type", transaction.content)
                        }
                    )
                }
            }

            "deeplink" -> {
                // The payload is parsed as a Uri and set as the intent data for SplashActivity.
                val intent =
                    withNewTaskFlags(Intent(this, SplashActivity::class.java).setData(Uri.parse(data.getValue("payload"))))
                remoteMessage.notification
                    ?.let { showNotification(this, it, intent) }
            }

            else -> {
                // Passing a null intent makes the companion helper fall back to opening
                // SplashActivity.
                remoteMessage.notification?.let { showNotification(this, it, null) }
            }
        }
    }

    override fun onDestroy() {
        // The sync manager is disposed before the token subscription, and both are disposed before
        // the superclass teardown.
        cacheInvalidationManager.dispose()
        tokenDisposables.dispose()
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // Any non-empty data map takes the dispatch path, even when the message also has a
        // notification part.
        if (!data.isEmpty()) {
            dispatchDataMessage(remoteMessage)
        } else {
            remoteMessage.notification?.let { _notification: RemoteMessage.Notification ->
                NotificationHelper.showNotification(
                    this,
                    _notification.hashCode(),
                    _notification.channelId,
                    _notification.title ?: "",
                    _notification.body ?: "",
                    withNewTaskFlags(Intent(this, SplashActivity::class.java))
                )
            }
        }
    }

    override fun onCreate() {
        // The fields are assigned before super.onCreate so that they are set before any token or
        // message callback reads them.
        prefManager = EntryPointAccessors.fromApplication(applicationContext, ServiceEntryPoint::class.java).prefManager()
        cacheInvalidationManager =
            EntryPointAccessors.fromApplication(applicationContext, ServiceEntryPoint::class.java).cacheInvalidationManager()
        authApi = EntryPointAccessors.fromApplication(applicationContext, ServiceEntryPoint::class.java).authApi()
        gson = EntryPointAccessors.fromApplication(
            applicationContext,
            ServiceEntryPoint::class.java
        ).gson()
        super.onCreate()
    }

    lateinit var prefManager: SettingsStore

    lateinit var cacheInvalidationManager: LocalSyncManager

    lateinit var authApi: AuthApi

    lateinit var gson: Gson

    companion object {

        /**
         * The notification id comes from the notification object's hashCode. A null title or body
         * becomes an empty string.
         */
        fun showNotification(context: Context, notification: RemoteMessage.Notification, intent: Intent?) {
            NotificationHelper.showNotification(
                context,
                notification.hashCode(),
                notification.channelId,
                notification.title ?: "",
                notification.body ?: "",
                intent ?: withNewTaskFlags(
                    Intent(
                        context,
                        SplashActivity::class.java
                    )
                )
            )
        }

        /**
         * True subscribes to the Firebase topic with this name, and false unsubscribes from it.
         */
        fun setUserTracking(name: String, setTracking: Boolean) {
            if (setTracking) {
                Firebase.messaging.subscribeToTopic(name)
            } else {
                Firebase.messaging.unsubscribeFromTopic(name)
            }
        }
    }
}
