package com.bradelio.yqju.module.tab2.record

class RecordDetailPicUpdate(
    private val picList: List<String>,
    private val fragment: RecordDetailFragment
) {
    // the empty entry is removed and added again after each picture
    suspend operator fun invoke() = picList.map {
        fragment.viewModel.pictures.add(it)
        fragment.viewModel.pictures.remove("")
        fragment.viewModel.pictures.add("")
    }
}
