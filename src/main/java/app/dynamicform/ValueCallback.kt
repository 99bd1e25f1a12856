/*
 * Callback receiving a single value of type T.
 */
package app.dynamicform

interface ValueCallback<in T>{
    fun onValue(value:T)
}
