/*
 * Turns a parsed service method into something callable. invoke wraps the arguments of each call
 * into an OkHttpCall and passes it to adapt, which one of three subclasses implements. CallAdapted
 * returns the call adapter's result directly. SuspendForBody and SuspendForResponse read the
 * caller's continuation from the last argument and start a coroutine that awaits the call, so
 * invoke returns either the value or COROUTINE_SUSPENDED. The file-level suppressions and the
 * retrofit2 package give access to Retrofit's package-private types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package retrofit2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import okhttp3.Call
import okhttp3.ResponseBody

/**
 * Base for the method adapters (as Retrofit's HttpServiceMethod). Each call packs the request
 * factory, the arguments, the call factory and the converter into a fresh OkHttpCall, and the
 * subclass decides what to return for it.
 */
abstract class HttpMethodAdapter<ResponseT, ReturnT>(
    @JvmField val requestFactory: RequestFactory,
    @JvmField val callFactory: Call.Factory,
    @JvmField val responseConverter: Converter<ResponseBody, ResponseT>
) : ServiceMethod<ReturnT>() {
    /**
     * This cast is unchecked. The suspend subclasses fix ReturnT to Any? because they may return
     * COROUTINE_SUSPENDED instead of a value.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun invoke(args: Array<Any?>): ReturnT? =
        adapt(OkHttpCall(requestFactory, args, callFactory, responseConverter), args) as ReturnT?

    abstract fun adapt(call: retrofit2.Call<ResponseT>, args: Array<Any?>): Any?

    class CallAdapted<ResponseT, ReturnT>(
        requestFactory: RequestFactory,
        callFactory: Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        @JvmField val callAdapter: CallAdapter<ResponseT, ReturnT>
    ) : HttpMethodAdapter<ResponseT, ReturnT>(requestFactory, callFactory, responseConverter) {
        // args is ignored here; only the suspend variants read the continuation from it.
        override fun adapt(call: retrofit2.Call<ResponseT>, args: Array<Any?>): Any? {
            // Returns callAdapter.adapt(call) unchanged, with no coroutine handling.
            return callAdapter.adapt(call)
        }
    }

    /**
     * For suspend methods that return the body itself. In HelpersTest, a 200 with "ok" gives "ok",
     * a 500 surfaces as HttpException with code 500, and an IOException "offline" surfaces with
     * that message.
     */
    class SuspendForBody<ResponseT>(
        requestFactory: RequestFactory,
        callFactory: Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        @JvmField val callAdapter: CallAdapter<ResponseT, retrofit2.Call<ResponseT>>
    ) : HttpMethodAdapter<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {
        // never set to true by this constructor
        @JvmField
        val isNullable: Boolean = false

        /**
         * The casts below assume callAdapter yields a retrofit2.Call and that the last argument is
         * a Continuation; if either is wrong, a ClassCastException is thrown before any request
         * starts.
         */
        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: retrofit2.Call<ResponseT>, args: Array<Any?>): Any? {
            // callAdapter.adapt and the continuation lookup run before the try, so their
            // exceptions propagate directly and never reach suspendAndThrow.
            val adaptedCall = callAdapter.adapt(call) as retrofit2.Call<Any>
            // a suspend method receives its continuation as the last argument
            val continuation = args[args.size - 1] as Continuation<Any?>
            // startCoroutineUninterceptedOrReturn runs the block on the current thread with no
            // dispatcher, so the work up to the first suspension happens inside invoke.
            return try {
                // Retrofit's await resumes with the body (null only when isNullable allows it), or
                // throws HttpException or the call's failure; a cancelled coroutine cancels the call.
                // It yields COROUTINE_SUSPENDED while no result has arrived yet.
                suspend { if (isNullable) (adaptedCall as retrofit2.Call<Any?>).await() else adaptedCall.await() }
                    .startCoroutineUninterceptedOrReturn(continuation)
            } catch (e: Exception) {
                // Any Exception raised in the try goes to suspendAndThrow together with the
                // continuation, and whatever it returns becomes the result.
                suspend { e.suspendAndThrow() }.startCoroutineUninterceptedOrReturn(continuation)
            }

        }
    }

    /**
     * For suspend methods that return Response. A non-2xx reply is not an error here: HelpersTest
     * gets back a Response with code 500, while a transport failure still throws.
     */
    class SuspendForResponse<ResponseT>(
        requestFactory: RequestFactory,
        callFactory: Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        @JvmField val callAdapter: CallAdapter<ResponseT, retrofit2.Call<ResponseT>>
    ) : HttpMethodAdapter<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {
        /**
         * Unlike SuspendForBody, the adapted call needs no cast, because awaitResponse takes the
         * Call<ResponseT> as it is.
         */
        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: retrofit2.Call<ResponseT>, args: Array<Any?>): Any? {
            val adaptedCall = callAdapter.adapt(call)
            // a suspend method receives its continuation as the last argument
            val continuation = args[args.size - 1] as Continuation<Response<ResponseT>>
            // Only failures thrown while starting land in the catch; failures after a suspension
            // reach the caller through the continuation.
            return try {
                // Same as in SuspendForBody, but resumes with the whole Response, successful or not.
                suspend { adaptedCall.awaitResponse() }.startCoroutineUninterceptedOrReturn(continuation)
            } catch (e: Exception) {
                // As in SuspendForBody, only Exceptions are caught; an Error propagates out of
                // invoke directly.
                suspend { e.suspendAndThrow() }.startCoroutineUninterceptedOrReturn(continuation)
            }
        }
    }


}
