package app.inspect

import okhttp3.Interceptor

/**
 * The debug network inspector NetworkModule adds to its clients. This release build inspects
 * nothing: its interceptor passes each request on unchanged.
 */
class NetworkInspector private constructor() {

    fun interceptor(): Any = Interceptor { chain -> chain.proceed(chain.request()) }

    companion object {
        val instance = NetworkInspector()
    }
}
