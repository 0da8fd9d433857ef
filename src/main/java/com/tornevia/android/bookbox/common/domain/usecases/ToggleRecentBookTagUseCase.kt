/*
 * Either removes one recent book tag or replaces the recent book tags with the given list,
 * depending on isRemove.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class ToggleRecentBookTagUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(value: List<String>, isRemove: Boolean) {
        if (isRemove) {
            // Only the first element is removed and any others are ignored; an empty list sends an
            // empty string.
            repository.removeRecentBookTag(value.firstOrNull().orEmpty())
        } else {
            repository.setRecentBookTags(value)
        }
    }
}
