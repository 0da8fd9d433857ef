/*
 * Adds or deletes one recent search string depending on isRemove, and does nothing for blank
 * input.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class ToggleRecentSearchUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(value: String, isRemove: Boolean) {
        // ifBlank runs its block only for empty or whitespace-only text, so the return skips every
        // repository call; for example, "  " does nothing.
        value.ifBlank { return }
        if (isRemove) {
            repository.deleteRecentSearch(value)
        } else {
            repository.addRecentSearch(value)
        }
    }
}
