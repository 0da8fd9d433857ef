package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject

class RequestEntireBooklist @Inject constructor(
    private val repository: BooklistRepository
) {
    suspend operator fun invoke() {
        repository
            .requestEntire()
            .also {
                // The whole fetched list is stored with ignore true and needReset false.
                repository.storeUserBooklistList(it, needReset = false, ignore = true)
            }
    }
}
