/*
 * Callback receiving a value with its index, or an index alone.
 */
package app.dynamicform

interface IndexedValueCallback<in T>{
    fun onIndexedValue(value:T,index:Int)
    fun onIndex(index: Int)
}
