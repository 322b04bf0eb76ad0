/*
 * Holds a list page's rows in items; go reloads them from getInitialList and updates the paging
 * counters.
 */
package com.bradelio.yqju.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.LoadType

/** The rows of a list page, loaded from getInitialList. */
open class MYBaseListViewModel<T>(app: Application) : MYBaseViewModel(app) {
    val items = MutableLiveData<List<T>>(emptyList())
    var pageIndex = 0
    var offset = 0
    var loadedCount = 0

    open fun getInitialList(): List<T>? = null

    /** Both a fetch and a refresh replace the rows with what getInitialList gives now. */
    fun go(type: LoadType) {
        val rows = getInitialList().orEmpty()
        // Setting the LiveData value must happen on the main thread.
        items.value = rows
        // For example, two calls over three rows give pageIndex 2 and offset 3.
        pageIndex++
        offset = rows.size
        loadedCount = rows.size
    }
}
