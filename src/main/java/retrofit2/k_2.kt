@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package retrofit2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended

import kotlinx.coroutines.CancellableContinuationImpl

import okhttp3.Call
import okhttp3.ResponseBody

/**
 * Base for the method adapters. Each call packs the request factory a, the arguments, the call
 * factory b and the converter c into a fresh t_2, and the subclass decides what to return for it.
 */
abstract class k_2<ResponseT, ReturnT>(
    @JvmField val a: a0_2,
    @JvmField val b: Call.Factory,
    @JvmField val c: f_2<ResponseBody, ResponseT>
) : d0_2<ReturnT>() {
    /**
     * This cast is unchecked. The suspend subclasses fix ReturnT to Any? because they may return
     * COROUTINE_SUSPENDED instead of a value.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun a(args: Array<Any?>): ReturnT? =
        c(t_2(a, args, b, c), args) as ReturnT?

    abstract fun c(call: t_2<ResponseT>, args: Array<Any?>): Any?

    class a_2<ResponseT, ReturnT>(
        requestFactory: a0_2,
        callFactory: Call.Factory,
        responseConverter: f_2<ResponseBody, ResponseT>,
        @JvmField val d: retrofit2.c_2<ResponseT, ReturnT>
    ) : k_2<ResponseT, ReturnT>(requestFactory, callFactory, responseConverter) {
        override fun c(call: t_2<ResponseT>, args: Array<Any?>): Any? {
            // Returns d.b(call) unchanged, with no coroutine handling.
            return d.b(call)
        }
    }

    class b<ResponseT>(
        requestFactory: a0_2,
        callFactory: Call.Factory,
        responseConverter: f_2<ResponseBody, ResponseT>,
        @JvmField val d: retrofit2.c_2<ResponseT, retrofit2.b<ResponseT>>
    ) : k_2<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {
        // never set to true by this constructor
        @JvmField
        val e: Boolean = false

        @Suppress("UNCHECKED_CAST")
        override fun c(call: t_2<ResponseT>, args: Array<Any?>): Any? {
            // d.b and the continuation lookup run before the try, so their exceptions propagate
            // directly and never reach s_2.a.
            val b = d.b(call)
            // a suspend method receives its continuation as the last argument
            val continuation = args[args.size - 1] as Continuation<Any?>
            return try {
                if (e) {
                    val cancellable = CancellableContinuationImpl(continuation.intercepted(), 1)
                    cancellable.invokeOnCancellation { b.cancel() }
                    b.a(p_2(cancellable))
                    cancellable.getResult().also {
                        if (it === COROUTINE_SUSPENDED) {
                            probeCoroutineSuspended(continuation)
                        }
                    }
                } else {
                    val cancellable = CancellableContinuationImpl(continuation.intercepted(), 1)
                    // Registered before the callback is handed over, so a cancellation of the
                    // coroutine reaches the call through m_2.
                    cancellable.invokeOnCancellation(m_2(b))
                    b.a(o_2(cancellable))
                    // getResult yields COROUTINE_SUSPENDED while no result has arrived yet, and
                    // only then are the debug probes told that the caller suspended.
                    cancellable.getResult().also {
                        if (it === COROUTINE_SUSPENDED) {
                            probeCoroutineSuspended(continuation)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any Exception raised in the try goes to s_2.a together with the continuation,
                // and whatever it returns becomes the result.
                s_2.a(e, continuation)
            }

        }
    }

    class c_2<ResponseT>(
        requestFactory: a0_2,
        callFactory: Call.Factory,
        responseConverter: f_2<ResponseBody, ResponseT>,
        @JvmField val d: retrofit2.c_2<ResponseT, retrofit2.b<ResponseT>>
    ) : k_2<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {
        @Suppress("UNCHECKED_CAST")
        override fun c(call: t_2<ResponseT>, args: Array<Any?>): Any? {
            val b = d.b(call)
            // a suspend method receives its continuation as the last argument
            val continuation = args[args.size - 1] as Continuation<ResponseT?>
            return try {
                val cancellable = CancellableContinuationImpl(continuation.intercepted(), 1)
                // Same order as in b: the cancellation handler comes first, then the r_2 callback
                // that resumes cancellable.
                cancellable.invokeOnCancellation(q_2(b))
                b.a(r_2(cancellable))
                cancellable.getResult().also {
                    if (it === COROUTINE_SUSPENDED) {
                        probeCoroutineSuspended(continuation)
                    }
                }
            } catch (e: Exception) {
                s_2.a(e, continuation)
            }
        }
    }


}
