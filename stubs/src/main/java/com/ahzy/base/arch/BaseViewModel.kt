// Stand-in for the ahzy framework's base view model: an AndroidViewModel whose coroutine helper reports success or failure.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Runs the block on the main thread; callbacks added afterwards still hear how it ended. */
    fun <T> launchOperation(block: suspend CoroutineScope.() -> T) = Operation(scope, scope.async(block = block))

    override fun onCleared() = scope.cancel()

    class Operation<T>(private val scope: CoroutineScope, private val result: Deferred<T>) {
        fun onSuccess(action: suspend (T) -> Unit) = apply { scope.launch { runCatching { result.await() }.onSuccess { action(it) } } }

        fun onError(action: suspend (Throwable) -> Unit) = apply { scope.launch { runCatching { result.await() }.onFailure { action(it) } } }
    }
}
