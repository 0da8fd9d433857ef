package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestEntireVideolist @Inject constructor(
    private val repository: VideolistRepository
) {
    suspend operator fun invoke() {
        repository
            .requestEntire()
            .also {
                // The whole fetched list is stored with ignore true and needReset false.
                repository.storeUserVideolistList(it, needReset = false, ignore = true)
            }
    }
}
