// Stand-in for the ahzy framework's list load kinds.
package com.ahzy.base.arch

enum class LoadType { FETCH, REFRESH }
