package app.settings

/**
 * Only remove, getVersion, setVersion, setName and sync declare InterruptedException, so Java
 * callers need a handler only around those.
 */
interface SettingsStore {
    fun load(key:String)
    fun save(key:String)
    @Throws(InterruptedException::class)
    fun remove(key: String)
    fun isLoaded():Boolean
    @Throws(InterruptedException::class)
    fun getVersion():String?
    fun getName():String?
    fun getUserId():String?
    fun getDeviceId():String?
    fun getToken():String?
    fun getLocale():String?
    fun getCursor():String?
    fun getSessionKey():String?
    fun getLastSync():Long
    fun getLastUpdate():Long
    @Throws(InterruptedException::class)
    fun setVersion(value:String)
    fun setEmail(value:String)
    @Throws(InterruptedException::class)
    fun setName(value:String)
    fun setUserId(value:String)
    fun setLastSync(value:Long)
    fun setLocale(value:String)
    fun setLastUpdate(value:Long)
    fun getString(key:String):String?
    fun reset()
    fun clear()
    @Throws(InterruptedException::class)
    fun sync()
    fun isEnabled():Boolean
}
