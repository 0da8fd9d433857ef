/*
 * Saves the selected list style by handing it unchanged to the repository; the call suspends until
 * the repository finishes.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.presentation.ListStyle
import javax.inject.Inject

class UpdateListStyleUseCase @Inject constructor(
        private val repository: CommonRepository
) {
    suspend operator fun invoke(style: ListStyle){
        repository.setListStyle(style)
    }
}
