/*
 * ViewModel base that turns RxJava Completable, Flowable and Single sources into Resource states
 * on a LiveData. Each subscribe method sets Loading when the subscription starts, then writes each
 * result or a Failure.Error. An optional callback is called before the LiveData update. The other
 * named methods just forward to the three core ones. The disposables container ends whatever
 * subscriptions callers add to it when onCleared runs.
 */
package com.velledex.walletcodes.b2c.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import org.reactivestreams.Subscription
import app.resource.Resource

abstract class BaseViewModel : ViewModel() {

    /**
     * The subscribe methods return their Disposable without adding it here. Callers must add it
     * here for onCleared to dispose it.
     */
    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        // A disposed CompositeDisposable disposes anything added to it afterwards, so a
        // subscription added after this point ends at once.
        if (!disposables.isDisposed) {  // 避免重複 dispose
            disposables.dispose()
        }
        super.onCleared()
    }

    private fun emitLoadingOnCompletable(liveData: MutableLiveData<Resource<Boolean>>, d: Disposable) {
        liveData.value = Resource.Loading
    }

    /**
     * Called from onComplete. The callback gets Success(true) before the LiveData does, so if it
     * reads the LiveData it still sees the previous value.
     */
    private fun emitLoadingOnSubscribe(callback: ((Resource.Success<Boolean>) -> Unit)?, liveData: MutableLiveData<Resource<Boolean>>) {
        callback?.invoke(Resource.Success(true))
        liveData.value = Resource.Success(true)
    }

    private fun emitErrorOnCompletable(completable: Completable, liveData: MutableLiveData<Resource<Boolean>>, e: Throwable) {
        // The log tag is the runtime class name of the source object, not the name of the view
        // model.
        Log.e(completable.javaClass.name, "---> subscribeUsing Error: $e")
        liveData.value = Resource.Failure.Error(e)
    }

    private fun <T> emitLoadingOnFlowable(liveData: MutableLiveData<Resource<T>>, s: Subscription) {
        liveData.value = Resource.Loading
    }

    /**
     * Every emitted item goes to the callback and the LiveData, including Loading or Failure items
     * the Flowable emits itself, so one Flowable can move the LiveData through several states.
     */
    private fun <T> emitResultOnFlowable(callback: ((Resource<T>) -> Unit)?, liveData: MutableLiveData<Resource<T>>, result: Resource<T>) {
        if (callback != null) {
            callback(result)
        }
        liveData.value = result
    }

    private fun <T> emitErrorOnFlowable(flowable: Flowable<*>, liveData: MutableLiveData<Resource<T>>, e: Throwable) {
        Log.e(flowable.javaClass.name, "---> subscribeUsing Error: $e")
        Log.e(flowable.javaClass.name, "---> subscribeUsing Error: ${e.message}")
        liveData.value = Resource.Failure.Error(e)
    }

    private fun <T> emitLoadingOnSingle(liveData: MutableLiveData<Resource<T>>, d: Disposable) {
        liveData.value = Resource.Loading
    }

    /**
     * Unlike the Flowable path, the callback gets only Success results; a Failure item still
     * reaches the LiveData but skips the callback.
     */
    private fun <T> emitResultOnSingle(callback: ((Resource.Success<T>) -> Unit)?, liveData: MutableLiveData<Resource<T>>, result: Resource<T>) {
        if (result is Resource.Success && callback != null) {
            callback(result)
        }
        liveData.value = result
    }

    private fun <T> emitErrorOnSingle(single: Single<*>, liveData: MutableLiveData<Resource<T>>, e: Throwable) {
        Log.e(single.javaClass.name, "---> subscribeUsing Error: $e")
        Log.e(single.javaClass.name, "---> subscribeUsing Error: ${e.message}")
        liveData.value = Resource.Failure.Error(e)
    }

    /** 方法 1：Completable - 自動更新LiveData - 可清除 */
    fun subscribeCompletable(
        completable: Completable,
        liveData: MutableLiveData<Resource<Boolean>>,
        callback: ((Resource.Success<Boolean>) -> Unit)? = null
    ): Disposable = completable
        .doOnSubscribe { emitLoadingOnCompletable(liveData, it) }
        .subscribe(
            { emitLoadingOnSubscribe(callback, liveData) },
            { emitErrorOnCompletable(completable, liveData, it) }
        )


    /** 方法 2：Flowable - 自動更新LiveData - 可清除 */
    fun <T> subscribeFlowable(
        flowable: Flowable<Resource<T>>,
        liveData: MutableLiveData<Resource<T>>,
        callback: ((Resource<T>) -> Unit)? = null
    ): Disposable {
        // doOnSubscribe runs before upstream starts, so Loading is written before the first item
        // or error.
        return flowable
            .doOnSubscribe { emitLoadingOnFlowable(liveData, it) }
            .subscribe(
                { emitResultOnFlowable(callback, liveData, it) },
                { emitErrorOnFlowable(flowable, liveData, it) }
            )
    }

    /** 方法 3：Single - 自動更新LiveData - 可清除 */
    fun <T> subscribeSingle(
        single: Single<Resource<T>>,
        loadingTarget: MutableLiveData<Resource<T>>,
        callback: ((Resource.Success<T>) -> Unit)? = null
    ): Disposable {
        // Example: a Single that emits Success(x) moves the LiveData from Loading to Success(x)
        // and passes Success(x) to the callback. One that errors moves it from Loading to
        // Failure.Error(e). LiveData.value must be set on the main thread, so the source needs to
        // emit there.
        return single
            .doOnSubscribe { emitLoadingOnSingle(loadingTarget, it) }
            .subscribe(
                { emitResultOnSingle(callback, loadingTarget, it) },
                { emitErrorOnSingle(single, loadingTarget, it) }
            )
    }

    // The other forms the view models call: each is one of the three above.
    fun <T> subscribeList(flowable: Flowable<Resource<T>>, liveData: MutableLiveData<Resource<T>>) =
        subscribeFlowable(flowable, liveData)

    fun <T> subscribeObservable(flowable: Flowable<Resource<T>>, liveData: MutableLiveData<Resource<T>>) =
        subscribeFlowable(flowable, liveData)

    /**
     * Takes a Flowable, not an RxJava Maybe, and forwards the listener, so every emitted item
     * reaches it, not only Success.
     */
    fun <T> subscribeMaybe(
        maybe: Flowable<Resource<T>>,
        loadingTarget: MutableLiveData<Resource<T>>,
        onSuccessListener: ((Resource<T>) -> Unit)? = null
    ) = subscribeFlowable(maybe, loadingTarget, onSuccessListener)

    fun <T> subscribeResource(single: Single<Resource<T>>, liveData: MutableLiveData<Resource<T>>) =
        subscribeSingle(single, liveData)

    fun <T> subscribeLoadingSingle(single: Single<Resource<T>>, resource: MutableLiveData<Resource<T>>) =
        subscribeSingle(single, resource)

    fun <T> subscribeWithSuccess(
        single: Single<Resource<T>>,
        loadingTarget: MutableLiveData<Resource<T>>,
        onSuccessListener: ((Resource.Success<T>) -> Unit)? = null
    ) = subscribeSingle(single, loadingTarget, onSuccessListener)

    fun <T> Flowable<Resource<T>>.subscribeMaybe(liveData: MutableLiveData<Resource<T>>) =
        subscribeFlowable(this, liveData)

    /**
     * Without JvmName this extension compiles to subscribeSingle(Single, MutableLiveData,
     * Function1), the same JVM signature as the member above, and the class would not compile.
     * Inside, the three-argument call resolves to the member.
     */
    @JvmName("subscribeSingleOn")
    fun <T> Single<Resource<T>>.subscribeSingle(
        liveData: MutableLiveData<Resource<T>>,
        callback: ((Resource.Success<T>) -> Unit)? = null
    ) = subscribeSingle(this, liveData, callback)

    fun <T> Single<Resource<T>>.subscribeSingleWithLoading(liveData: MutableLiveData<Resource<T>>) =
        subscribeSingle(this, liveData)

    /**
     * Renamed on the JVM because of the same signature clash with the member subscribeCompletable.
     */
    @JvmName("subscribeCompletableOn")
    fun Completable.subscribeCompletable(
        liveData: MutableLiveData<Resource<Boolean>>,
        callback: ((Resource.Success<Boolean>) -> Unit)? = null
    ) = subscribeCompletable(this, liveData, callback)

}
