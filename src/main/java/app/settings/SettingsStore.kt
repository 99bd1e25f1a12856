package app.settings

/**
 * The app's preferences, kept by PrefManagerImpl in a DataStore.
 */
interface SettingsStore {
    /** The app reference (install source) sent as a claim; "" when unset. */
    fun getAppKey():String
    fun setAppKey(reference:String)
    /** When the home content was last synced, in ms; 0 when never. */
    fun getLastSync():Long
    fun setLastSync(value:Long)
    fun getDefaultPaymentMethodKey():String
    fun storePaymentKey(key:String)
    /** Clears the default payment method key. */
    fun reset()
    /** "guest" or "user". */
    fun getUserType():String?
    fun setUserType(action:String)
    fun getLastTrackedTransactionId():String
    fun setLastTrackedTransactionId(id:String)
    fun getTransactionKey(key:String):String?
    fun getDeviceId():String?
    fun setDeviceId(uuid:String)
    /** Whether the install referrer was read. */
    fun isEnabled():Boolean
    fun enable()
    fun getFCMToken():String?
    fun setFCMToken(token:String)
    fun getLanguageKey():String
    fun setLanguageKey(key:String)
    fun getSecureLoginHeader():String
    fun setSecureLoginHeader(header:String)
    /** When the app review was last asked for, in ms. */
    fun getLastUpdate():Long
    fun setLastUpdate(value:Long)
    /** Whether the points tooltip was shown. */
    fun isLoaded():Boolean
    fun clear()
}
