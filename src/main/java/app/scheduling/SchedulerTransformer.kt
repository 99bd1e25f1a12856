package app.scheduling

import android.util.Log
import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException
import app.response.ApiResponse
import ei.a_2
import kh.b_2
import kh.f_2
import kh.g_2
import kh.i_2
import kh.m_2
import kh.u_2
import kh.y_2
import kh.z_2
import app.resource.Resource
import java.util.concurrent.ExecutorService

/**
 * Every apply* method hands this executor to a_2.a, and the class keeps no other state, so one
 * instance can serve many streams.
 */
class SchedulerTransformer(private val executor: ExecutorService) {

    private fun completableTransformer(): g_2 =
        g_2 { completable -> applyCompletableSchedulers(completable) }

    private fun applyCompletableSchedulers(completable: b_2): f_2 =
        completable.r(a_2.a(executor)).l(jh.b_2.c())

    private fun <T> flowableTransformer (): m_2<T, T> =
        m_2<T, T> { flowable -> applyFlowableSchedulers(flowable) }

    private fun <T> applyFlowableSchedulers(flowable: i_2<T>): xj.a_2<T> =
        flowable.B(a_2.a(executor)).p(jh.b_2.c())


    fun addSchedulersCompletable2(completable: b_2): b_2 {
        return completable.f(completableTransformer())
    }
    fun <T> addSchedulersFlowable2(flowable: i_2<T>): i_2<T> =
        flowable.c(flowableTransformer())

    private fun <T> singleTransformer (): z_2<T, T> =
        z_2<T, T> { single -> applySingleSchedulers(single) }

    private fun <T> applySingleSchedulers(single: u_2<T>): y_2<T> =
        single.s(a_2.a(executor)).m(jh.b_2.c())

    fun <T> addSchedulersSingle2(single: u_2<T>): u_2<T> =
        single.c(singleTransformer())

    /**
     * Thrown errors go to errorToResult and come out as Resource.Failure.Error values carrying the
     * original throwable.
     */
    private fun <T> mapListToResult(flowable: i_2<List<T>>): xj.a_2<Resource<T>> {
        return flowable.h { list ->
            listToResult(list)
        }.v { error ->
            errorToResult(error)
        }
    }

    // An empty list becomes an EmptyDataException failure, otherwise its element is emitted.
    private fun <T> listToResult(list: List<T>): xj.a_2<Resource<T>> {
        return i_2.o<Resource<T>>(
            if(list.isEmpty()) Resource.Failure.Error(EmptyDataException())
            else Resource.Success(hi.p_2.Q(list))
        )
    }

    private fun <T> errorToResult(error: Throwable): xj.a_2<Resource<T>> =
        i_2.o<Resource<T>>(Resource.Failure.Error(error))

    fun <T> toResultFlowableList(flowable: i_2<List<T>>): i_2<Resource<T>> =
        flowable.c { mapListToResult(it) }

    private fun <T> mapValueToResult(flowable: i_2<T>): xj.a_2<Resource<T>> =
        flowable.h { valueToResult(it) }.v { mapErrorToResult(it) }

    private fun <T> mapErrorToResult(it: Throwable): xj.a_2<Resource<T>> =
        i_2.o<Resource<T>>(Resource.Failure.Error(it))

    /**
     * Unlike listToResult, the whole value is wrapped. emptyList() gives
     * Failure.Error(EmptyDataException), listOf(1) gives Success(listOf(1)), and a null or
     * non-list value is always a Success.
     */
    private fun <T> valueToResult(it: T): xj.a_2<Resource<T>> =
        i_2.o<Resource<T>>(
            if( it is List<*> && it.isEmpty() ) Resource.Failure.Error(EmptyDataException())
            else Resource.Success(it)
        )
    fun <T> toResultFlowable(flowable: i_2<T>): i_2<Resource<T>> =
        flowable.c { mapValueToResult(it) }

    /**
     * request only supplies the log tag; request2 is the stream that gets mapped.
     */
    private fun <T> prepareLocalSingle(request: u_2<T>, request2: u_2<T>): y_2<Resource<T>> {
        return request2
            .h { localValueToResult(request, it) }
            .n { localErrorToResult(request, it) }
    }

    /**
     * Every value is logged at debug level before wrapping, using the same empty-list rule as
     * valueToResult.
     */
    private fun <T> localValueToResult(
        request: u_2<T>,
        it: T
    ): y_2<Resource<T>> {
        Log.d(request.javaClass.name, "---> prepareLocalRequest: $it")
        return u_2.k<Resource<T>>(
            if (it is List<*>) {
                if(it.size == 0) Resource.Failure.Error(EmptyDataException())
                else Resource.Success(it)
            } else Resource.Success(it)
        )
    }

    /**
     * The throwable is logged at error level and then kept unchanged inside Failure.Error.
     */
    private fun <T> localErrorToResult(
        request: u_2<T>,
        it: Throwable
    ): y_2<Resource<T>> {
        Log.e(request.javaClass.name, "---> onErrorResumeNext: $it")
        return u_2.k<Resource<T>>(Resource.Failure.Error(it))
    }

    fun <T> toResultSingle(request: u_2<T>): u_2<Resource<T>> =
        request.c { request2 -> prepareLocalSingle(request, request2) }

    // A status code of 200 is a success, anything else an API error.
    private fun <T> networkResponseToResult(it: ApiResponse<T>): Resource<T> =
        if (it.statusCode == 200) Resource.Success(it.data)
        else Resource.Failure.ApiError(it.errorCode, it.errorMessage)

    private fun <T> networkErrorToResult(
        request: u_2<ApiResponse<T>>,
        it: Throwable
    ): y_2<Resource<T>> {
        Log.d(request.javaClass.name, "---> prepareNetworkRequest: Error $it")
        return u_2.k<Resource<T>>(Resource.Failure.Error(it))
    }

    /**
     * A non-200 response is not an error path. A statusCode of 404, or even 201, becomes
     * ApiError(errorCode, errorMessage), and only thrown errors reach networkErrorToResult.
     */
    private fun <T> prepareNetworkSingle(
        request: u_2<ApiResponse<T>>,
        request2: u_2<ApiResponse<T>>
    ): y_2<Resource<T>> =
        request2
            .l { networkResponseToResult(it) }
            .n { networkErrorToResult(request, it) }

    fun <T> toNetworkResultSingleFlow(request: u_2<ApiResponse<T>>): u_2<Resource<T>> =
        request.c { request2 -> prepareNetworkSingle(request, request2) }

}
