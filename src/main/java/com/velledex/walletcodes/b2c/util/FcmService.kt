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
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import di.ServiceEntryPoint
import kh.u_2
import lh.b_2
import app.main.AppsFlyerTracker
import main.NotificationHelper
import app.main.withNewTaskFlags
import app.model.Transaction
import app.network.AuthApi
import app.settings.SettingsStore
import app.sync.LocalSyncManager
import zg.c_2

/**
 * Receives FCM token changes and messages. Data messages are routed by their "action" key, and
 * plain notifications open SplashActivity.
 */
class FcmService : FirebaseMessagingService() {

    private val tokenDisposables = b_2()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Stored first so that getFCMToken() below reads the new token. A null device ID is sent
        // as "is-emulator" and a null token as an empty string.
        prefManager.setFCMToken(token)
        // Registered with tokenDisposables, on which onDestroy calls f().
        tokenDisposables.b(
            u_2.v(
                u_2.k(prefManager.getDeviceID() ?: "is-emulator"),
                u_2.k(prefManager.getFCMToken() ?: ""),
                { uuid, fcm -> SaveFcmTokenRequest(uuid, fcm) }
            ).h { authApi.saveFcmToken(it).s(ei.a_2.c()) }
                .q({ Log.d(this.javaClass.name, it.message) }, { it.printStackTrace() })
        )
        // AppsFlyer also gets the new token for its uninstall tracking.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token);
    }

    private fun dispatchDataMessage(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data
        // A missing or unknown action falls to else, which shows only the notification part, if
        // there is one.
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
                // getValue throws NoSuchElementException when "payload" is absent, so every action
                // that reads it requires one.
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
                // Only messages with a notification part show anything. The payload is still
                // parsed and tracked below when there is none.
                remoteMessage.notification?.let { showNotification(this, it, withNewTaskFlags(intent)) }

                val transaction =
                    gson.fromJson(data.getValue("payload"), Transaction::class.java)
                // Tracks only status 0, and only once per id: the id is stored before logging, so
                // a repeated push for the same transaction is skipped. Only the last id is kept.
                if (transaction.status != null && transaction.status == 0 && prefManager.getLastTrackedTransactionId() != transaction.id) {
                    prefManager.setLastTrackedTransactionId(transaction.id)

                    AppsFlyerTracker.logPurchase(this, HashMap<String, Any>().apply {
                        // Price is sent as both revenue and price. Without a price AppsFlyer gets
                        // neither key, while Facebook below logs 0.0.
                        transaction.price?.let { put(AFInAppEventParameterName.REVENUE, it.toDouble()) }
                        transaction.price?.let { put(AFInAppEventParameterName.PRICE, it.toDouble()) }
                        transaction.content?.let { put(AFInAppEventParameterName.CONTENT, it) }
                        transaction.currency?.let { put(AFInAppEventParameterName.CURRENCY, it) }
                    })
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
                val intent =
                    withNewTaskFlags(Intent(this, SplashActivity::class.java).setData(Uri.parse(data.getValue("payload"))))
                remoteMessage.notification
                    ?.let { showNotification(this, it, intent) }
            }

            else -> {
                remoteMessage.notification?.let { showNotification(this, it, null) }
            }
        }
    }

    override fun onDestroy() {
        cacheInvalidationManager.dispose()
        tokenDisposables.f()
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // Any data routes to dispatchDataMessage, which decides whether and how the notification
        // part is shown.
        if (!data.isEmpty()) {
            dispatchDataMessage(remoteMessage)
        } else {
            remoteMessage.notification?.let { _notification: RemoteMessage.Notification ->
                NotificationHelper.showNotification(
                    this,
                    _notification.hashCode(),
                    _notification.b(),
                    _notification.d().toString(),
                    _notification.a().toString(),
                    withNewTaskFlags(Intent(this, SplashActivity::class.java))
                )
            }
        }
    }

    override fun onCreate() {
        // All lateinit fields are set here before super.onCreate(), ahead of any token or message
        // callback that reads them.
        prefManager = c_2.a(applicationContext, ServiceEntryPoint::class.java).prefManager()
        cacheInvalidationManager =
            c_2.a(applicationContext, ServiceEntryPoint::class.java).cacheInvalidationManager()
        authApi = c_2.a(applicationContext, ServiceEntryPoint::class.java).authApi()
        gson = c_2.a(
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
         * A null intent falls back to opening SplashActivity with new-task flags. The
         * notification's hashCode is used as its id.
         */
        fun showNotification(context: Context, notification: RemoteMessage.Notification, intent: Intent?) {
            NotificationHelper.showNotification(
                context,
                notification.hashCode(),
                notification.b(),
                notification.d().toString(),
                notification.a().toString(),
                intent ?: withNewTaskFlags(
                    Intent(
                        context,
                        SplashActivity::class.java
                    )
                )
            )
        }

        fun setUserTracking(name: String, setTracking: Boolean) {
            if (setTracking) {
                hf.a_2.a(gf.a_2.a).z(name)
            } else {
                hf.a_2.a(gf.a_2.a).C(name)
            }
        }
    }
}
