// Stand-in for the com.rainy.ui_view library's data-binding mapper: its layouts are not part of this build, so it binds nothing.
package com.rainy.ui_view

class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
