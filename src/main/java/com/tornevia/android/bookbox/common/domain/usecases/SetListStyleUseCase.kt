/*
 * Forwards the chosen list style to the common repository in a suspending call and adds no logic
 * of its own.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class SetListStyleUseCase @Inject constructor(
    private val repository: CommonRepository
){
    suspend operator fun invoke(style: ListStyle) {
        repository.setListStyle(style)
    }
}
