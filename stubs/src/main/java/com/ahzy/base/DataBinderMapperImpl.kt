// Stand-in for the com.ahzy.base library's data-binding mapper: its layouts are not part of this build, so it binds nothing.
package com.ahzy.base

class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
