/*
 * Fetches the user's genre items as a pair and stores both parts locally, passing first and second
 * unchanged.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestGenreOfUserUseCase @Inject constructor(private val repository: CommonRepository) {
    suspend operator fun invoke() {
        val content = repository.requestGenreItemsOfUser()
        repository.storeGenreItemsOfUser(content.first,content.second)
    }
}
