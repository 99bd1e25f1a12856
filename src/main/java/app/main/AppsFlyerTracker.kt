/*
 * Sends in-app events through the AppsFlyer SDK singleton, with one public method per event type.
 * Each method passes the caller's context and optional parameter map, plus one shared listener
 * that only logs whether delivery succeeded.
 */
package app.main

import android.content.Context
import android.util.Log
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import java.util.HashMap

object AppsFlyerTracker {

    /**
     * Looked up on first use, so the SDK instance is not fetched until the first event is logged.
     */
    private val appsFlyerLib by lazy { AppsFlyerLib.getInstance() }
    /**
     * A single stateless listener is reused for every event, and its log lines carry no event
     * name.
     */
    private val requestListener = AppsFlyerCallback()

    private fun getAppsFlyer(): AppsFlyerLib = appsFlyerLib

    fun logLogin(c: Context, params: HashMap<String, Any>?) {
        getAppsFlyer().logEvent(c, AFInAppEventType.LOGIN, params, requestListener)
    }

    fun logPurchase(c: Context, params: HashMap<String, Any>?) {
        getAppsFlyer().logEvent(c, AFInAppEventType.PURCHASE, params, requestListener)
    }

    fun logContentView(c: Context, params: HashMap<String, Any>?) {
        getAppsFlyer().logEvent(c, AFInAppEventType.CONTENT_VIEW, params, requestListener)
    }

    fun logInitiatedCheckout(c: Context, params: HashMap<String, Any>?) {
        getAppsFlyer().logEvent(
            c,
            AFInAppEventType.INITIATED_CHECKOUT,
            params,
            requestListener
        )
    }

    fun logRegistration(c: Context) {
        // Registration carries no parameters, so null goes in place of the event map.
        getAppsFlyer().logEvent(c, AFInAppEventType.COMPLETE_REGISTRATION, null, requestListener)
    }

    private class AppsFlyerCallback : AppsFlyerRequestListener {
        override fun onError(errorCode: Int, desc: String) {
            Log.e(AppsFlyerCallback::class.java.name, "++> AppsFlyer - onError: $errorCode -> $desc")
        }

        override fun onSuccess() {
            Log.d(AppsFlyerCallback::class.java.name, "++> AppsFlyer - onSuccess: Event sent successfully")
        }
    }
}
