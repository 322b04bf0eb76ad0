// Stand-in for the com.ahzy.common library's data-binding mapper: its layouts are not part of this build, so it binds nothing.
package com.ahzy.common

class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
