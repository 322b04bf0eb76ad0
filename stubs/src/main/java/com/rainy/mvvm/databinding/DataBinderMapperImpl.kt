// Stand-in for the com.rainy.mvvm.databinding library's data-binding mapper: its layouts are not part of this build, so it binds nothing.
package com.rainy.mvvm.databinding

class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
