package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.model.CommonCategory
import com.tornevia.android.bookbox.common.domain.repositories.VideoCategoryRepository
import javax.inject.Inject

class RequestVideoCategoryListUseCase @Inject constructor(
    private val repository: VideoCategoryRepository
) {

    suspend operator fun invoke(): List<CommonCategory> {
        val result = repository.requestVideoCategoryList()

        // The result is stored with needReset before the empty check, so an empty response still
        // replaces the cached list before NotFoundException is thrown.
        repository.storeVideoCategoryList(result, needReset = true)

        // if result empty throws NotFoundException
        if (result.isEmpty()) throw NotFoundException()
        return result
    }
}
