// Stand-in for the com.rainy.base.ahzy library's data-binding mapper: its layouts are not part of this build, so it binds nothing.
package com.rainy.base.ahzy

class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
