@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package retrofit2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import okhttp3.Call
import okhttp3.ResponseBody

/**
 * Base for the method adapters (Retrofit's HttpServiceMethod). Each call packs the request factory
 * a, the arguments, the call factory b and the converter c into a fresh OkHttpCall, and the
 * subclass decides what to return for it.
 */
abstract class k_2<ResponseT, ReturnT>(
    @JvmField val a: RequestFactory,
    @JvmField val b: Call.Factory,
    @JvmField val c: Converter<ResponseBody, ResponseT>
) : ServiceMethod<ReturnT>() {
    /**
     * This cast is unchecked. The suspend subclasses fix ReturnT to Any? because they may return
     * COROUTINE_SUSPENDED instead of a value.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun invoke(args: Array<Any?>): ReturnT? =
        c(OkHttpCall(a, args, b, c), args) as ReturnT?

    abstract fun c(call: retrofit2.Call<ResponseT>, args: Array<Any?>): Any?

    class a_2<ResponseT, ReturnT>(
        requestFactory: RequestFactory,
        callFactory: Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        @JvmField val d: CallAdapter<ResponseT, ReturnT>
    ) : k_2<ResponseT, ReturnT>(requestFactory, callFactory, responseConverter) {
        override fun c(call: retrofit2.Call<ResponseT>, args: Array<Any?>): Any? {
            // Returns d.adapt(call) unchanged, with no coroutine handling.
            return d.adapt(call)
        }
    }

    class b_2<ResponseT>(
        requestFactory: RequestFactory,
        callFactory: Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        @JvmField val d: CallAdapter<ResponseT, retrofit2.Call<ResponseT>>
    ) : k_2<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {
        // never set to true by this constructor
        @JvmField
        val e: Boolean = false

        @Suppress("UNCHECKED_CAST")
        override fun c(call: retrofit2.Call<ResponseT>, args: Array<Any?>): Any? {
            // d.adapt and the continuation lookup run before the try, so their exceptions
            // propagate directly and never reach suspendAndThrow.
            val b = d.adapt(call) as retrofit2.Call<Any>
            // a suspend method receives its continuation as the last argument
            val continuation = args[args.size - 1] as Continuation<Any?>
            return try {
                // Retrofit's await resumes with the body (null only when e allows it), or throws
                // HttpException or the call's failure; a cancelled coroutine cancels the call.
                // It yields COROUTINE_SUSPENDED while no result has arrived yet.
                suspend { if (e) (b as retrofit2.Call<Any?>).await() else b.await() }
                    .startCoroutineUninterceptedOrReturn(continuation)
            } catch (e: Exception) {
                // Any Exception raised in the try goes to suspendAndThrow together with the
                // continuation, and whatever it returns becomes the result.
                suspend { e.suspendAndThrow() }.startCoroutineUninterceptedOrReturn(continuation)
            }

        }
    }

    class c_2<ResponseT>(
        requestFactory: RequestFactory,
        callFactory: Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        @JvmField val d: CallAdapter<ResponseT, retrofit2.Call<ResponseT>>
    ) : k_2<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {
        @Suppress("UNCHECKED_CAST")
        override fun c(call: retrofit2.Call<ResponseT>, args: Array<Any?>): Any? {
            val b = d.adapt(call)
            // a suspend method receives its continuation as the last argument
            val continuation = args[args.size - 1] as Continuation<Response<ResponseT>>
            return try {
                // Same as in b_2, but resumes with the whole Response, successful or not.
                suspend { b.awaitResponse() }.startCoroutineUninterceptedOrReturn(continuation)
            } catch (e: Exception) {
                suspend { e.suspendAndThrow() }.startCoroutineUninterceptedOrReturn(continuation)
            }
        }
    }


}
