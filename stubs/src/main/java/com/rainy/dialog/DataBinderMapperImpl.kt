// Stand-in for the com.rainy.dialog library's data-binding mapper: its layouts are not part of this build, so it binds nothing.
package com.rainy.dialog

class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
