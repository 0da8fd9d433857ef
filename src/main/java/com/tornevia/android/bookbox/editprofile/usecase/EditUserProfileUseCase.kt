package com.tornevia.android.bookbox.editprofile.usecase

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class EditUserProfileUseCase @Inject constructor(private val repository: CommonRepository) {

    /**
     * Both fields are passed through unchanged to the repository.
     */
    suspend operator fun invoke(name: String, avatar: String) {
        repository.requestEditUserProfile(name, avatar)
    }
}
