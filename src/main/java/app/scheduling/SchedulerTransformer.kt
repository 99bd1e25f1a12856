/*
 * Wraps RxJava Completable, Single and Flowable streams so they run on the given executor and
 * deliver on the Android main thread, and turns stream values or errors into Resource results. The
 * Resource mappers map each value to Success, an empty list to Failure.Error with
 * EmptyDataException, and an ApiResponse by its status code. Upstream errors also become
 * Failure.Error, so subscribers see errors as values. The mappers do not switch threads, so
 * callers chain one of the addSchedulers forms separately. The extension functions are members, so
 * they can only be called where an instance is in scope as a receiver.
 */
package app.scheduling

import android.util.Log
import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException
import app.response.ApiResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.reactivestreams.Publisher
import app.resource.Resource
import java.util.concurrent.ExecutorService

/**
 * Every apply* method hands this executor to Schedulers.from, and the class keeps no other state, so one
 * instance can serve many streams.
 */
open class SchedulerTransformer(private val executor: ExecutorService) {

    private fun completableTransformer(): CompletableTransformer =
        CompletableTransformer { completable -> applyCompletableSchedulers(completable) }

    private fun applyCompletableSchedulers(completable: Completable): CompletableSource =
        completable.subscribeOn(Schedulers.from(executor)).observeOn(AndroidSchedulers.mainThread())

    private fun <T : Any> flowableTransformer (): FlowableTransformer<T, T> =
        FlowableTransformer<T, T> { flowable -> applyFlowableSchedulers(flowable) }

    private fun <T : Any> applyFlowableSchedulers(flowable: Flowable<T>): Publisher<T> =
        flowable.subscribeOn(Schedulers.from(executor)).observeOn(AndroidSchedulers.mainThread())


    /**
     * Each call builds a fresh transformer around the shared executor. subscribeOn sets where the
     * upstream work runs, and observeOn moves all results and terminal events to the main thread.
     */
    fun addSchedulersCompletable2(completable: Completable): Completable {
        return completable.compose(completableTransformer())
    }
    fun <T : Any> addSchedulersFlowable2(flowable: Flowable<T>): Flowable<T> =
        flowable.compose(flowableTransformer())

    private fun <T : Any> singleTransformer (): SingleTransformer<T, T> =
        SingleTransformer<T, T> { single -> applySingleSchedulers(single) }

    private fun <T : Any> applySingleSchedulers(single: Single<T>): SingleSource<T> =
        single.subscribeOn(Schedulers.from(executor)).observeOn(AndroidSchedulers.mainThread())

    fun <T : Any> addSchedulersSingle2(single: Single<T>): Single<T> =
        single.compose(singleTransformer())

    private fun <T : Any> mapListToResult(flowable: Flowable<List<T>>): Publisher<Resource<T>> {
        // Each emitted list becomes exactly one Resource, so emissions [a, b] then [] yield
        // Success(a) then an EmptyDataException failure. After an upstream error the stream emits
        // one Failure.Error and completes instead of erroring.
        return flowable.flatMap { list ->
            listToResult(list)
        }.onErrorResumeNext { error ->
            errorToResult(error)
        }
    }

    // An empty list becomes an EmptyDataException failure, otherwise its element is emitted.
    private fun <T : Any> listToResult(list: List<T>): Publisher<Resource<T>> {
        return Flowable.just<Resource<T>>(
            if(list.isEmpty()) Resource.Failure.Error(EmptyDataException())
            else Resource.Success(list.first())
        )
    }

    private fun <T : Any> errorToResult(error: Throwable): Publisher<Resource<T>> =
        Flowable.just<Resource<T>>(Resource.Failure.Error(error))

    fun <T : Any> toResultFlowableList(flowable: Flowable<List<T>>): Flowable<Resource<T>> =
        flowable.compose { mapListToResult(it) }

    private fun <T : Any> mapValueToResult(flowable: Flowable<T>): Publisher<Resource<T>> =
        flowable.flatMap { valueToResult(it) }.onErrorResumeNext { mapErrorToResult(it) }

    private fun <T : Any> mapErrorToResult(it: Throwable): Publisher<Resource<T>> =
        Flowable.just<Resource<T>>(Resource.Failure.Error(it))

    /**
     * Only List values are checked. An empty list fails, while a non-empty list is wrapped whole
     * in Success, unlike listToResult, which keeps only the first element.
     */
    private fun <T : Any> valueToResult(it: T): Publisher<Resource<T>> =
        Flowable.just<Resource<T>>(
            if( it is List<*> && it.isEmpty() ) Resource.Failure.Error(EmptyDataException())
            else Resource.Success(it)
        )
    fun <T : Any> toResultFlowable(flowable: Flowable<T>): Flowable<Resource<T>> =
        flowable.compose { mapValueToResult(it) }

    private fun <T : Any> prepareLocalSingle(request: Single<T>, request2: Single<T>): SingleSource<Resource<T>> {
        // compose hands the same Single to the transformer as request2, so request serves only to
        // name the log tag. An error becomes a successful Single holding Failure.Error.
        return request2
            .flatMap { localValueToResult(request, it) }
            .onErrorResumeNext { localErrorToResult(request, it) }
    }

    private fun <T : Any> localValueToResult(
        request: Single<T>,
        it: T
    ): SingleSource<Resource<T>> {
        // Logs every value at debug level, tagged with the class name of the Single.
        Log.d(request.javaClass.name, "---> prepareLocalRequest: $it")
        return Single.just<Resource<T>>(
            if (it is List<*>) {
                if(it.size == 0) Resource.Failure.Error(EmptyDataException())
                else Resource.Success(it)
            } else Resource.Success(it)
        )
    }

    private fun <T : Any> localErrorToResult(
        request: Single<T>,
        it: Throwable
    ): SingleSource<Resource<T>> {
        Log.e(request.javaClass.name, "---> onErrorResumeNext: $it")
        return Single.just<Resource<T>>(Resource.Failure.Error(it))
    }

    fun <T : Any> toResultSingle(request: Single<T>): Single<Resource<T>> =
        request.compose { request2 -> prepareLocalSingle(request, request2) }

    // A status code of 200 is a success, anything else an API error.
    private fun <T : Any> networkResponseToResult(it: ApiResponse<T>): Resource<T> =
        if (it.statusCode == 200) Resource.Success(it.data)
        else Resource.Failure.ApiError(it.errorCode, it.errorMessage)

    private fun <T : Any> networkErrorToResult(
        request: Single<ApiResponse<T>>,
        it: Throwable
    ): SingleSource<Resource<T>> {
        // The error is logged and emitted as Failure.Error, so the returned Single does not signal
        // onError.
        Log.d(request.javaClass.name, "---> prepareNetworkRequest: Error $it")
        return Single.just<Resource<T>>(Resource.Failure.Error(it))
    }

    /**
     * Example: statusCode 200 yields Success(data). Statusцode 404 yields ApiError carrying the
     * response's errorCode and errorMessage, not the status code.
     */
    private fun <T : Any> prepareNetworkSingle(
        request: Single<ApiResponse<T>>,
        request2: Single<ApiResponse<T>>
    ): SingleSource<Resource<T>> =
        request2
            .map { networkResponseToResult(it) }
            .onErrorResumeNext { networkErrorToResult(request, it) }

    fun <T : Any> toNetworkResultSingleFlow(request: Single<ApiResponse<T>>): Single<Resource<T>> =
        request.compose { request2 -> prepareNetworkSingle(request, request2) }

    /**
     * Same mapping as toNetworkResultSingleFlow under another name.
     */
    fun <T : Any> toNetworkResultSingle(request: Single<ApiResponse<T>>): Single<Resource<T>> = toNetworkResultSingleFlow(request)

    // The extension forms the repositories call: an ApiResponse stream gets the network mapping, any
    // other stream the local one.
    fun <T : Any> Single<T>.addSchedulers(): Single<T> = addSchedulersSingle2(this)
    fun <T : Any> Flowable<T>.addSchedulers(): Flowable<T> = addSchedulersFlowable2(this)
    fun Completable.addSchedulers(): Completable = addSchedulersCompletable2(this)
    fun <T : Any> Single<T>.addSchedulersSingle(): Single<T> = addSchedulersSingle2(this)
    fun <T : Any> Flowable<T>.addSchedulersFlowable(): Flowable<T> = addSchedulersFlowable2(this)
    fun Completable.addSchedulersCompletable(): Completable = addSchedulersCompletable2(this)
    /**
     * The JvmName annotations are needed because extensions on Single<ApiResponse<T>> and
     * Single<T> with the same name erase to the same JVM signature. Kotlin still picks the more
     * specific ApiResponse receiver when it applies.
     */
    @JvmName("unpackResponse")
    fun <T : Any> Single<ApiResponse<T>>.unpack(): Single<Resource<T>> = toNetworkResultSingleFlow(this)
    @JvmName("toNetworkResultSingleResponse")
    fun <T : Any> Single<ApiResponse<T>>.toNetworkResultSingle(): Single<Resource<T>> = toNetworkResultSingleFlow(this)
    @JvmName("toNetworkResultSingleLocal")
    fun <T : Any> Single<T>.toNetworkResultSingle(): Single<Resource<T>> = toResultSingle(this)
    @JvmName("toResultSingleResponse")
    fun <T : Any> Single<ApiResponse<T>>.toResultSingle(): Single<Resource<T>> = toNetworkResultSingleFlow(this)
    /**
     * Inside the body, toResultSingle(this) takes an argument, so it calls the member function
     * rather than recursing into this extension. The toResultFlowable extension below works the
     * same way.
     */
    @JvmName("toResultSingleLocal")
    fun <T : Any> Single<T>.toResultSingle(): Single<Resource<T>> = toResultSingle(this)
    fun <T : Any> Single<T>.toLocalResultSingle(): Single<Resource<T>> = toResultSingle(this)
    fun <T : Any> Single<T>.toResource(): Single<Resource<T>> = toResultSingle(this)
    fun <T : Any> Flowable<T>.toResource(): Flowable<Resource<T>> = toResultFlowable(this)
    @JvmName("toResultFlowableExt")
    fun <T : Any> Flowable<T>.toResultFlowable(): Flowable<Resource<T>> = toResultFlowable(this)
    /**
     * Emits only the first element of each list, unlike toResource on a Flowable of lists, which
     * wraps the whole list.
     */
    fun <T : Any> Flowable<List<T>>.toItemResultFlowable(): Flowable<Resource<T>> = toResultFlowableList(this)

}
