/*
 * Suspend use case that passes a Boolean flag to CommonRepository.putHasNewAppVersionFlag, so
 * callers can write it with invoke syntax.
 */
package com.tornevia.android.bookbox.main.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class SetHasNewAppVersion @Inject constructor(private val repository: CommonRepository) {
    suspend operator fun invoke(flag: Boolean) {
        repository.putHasNewAppVersionFlag(flag)
    }
}
