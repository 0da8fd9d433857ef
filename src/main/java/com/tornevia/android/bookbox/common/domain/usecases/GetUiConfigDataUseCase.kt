/*
 * Injectable use case that returns the UI configuration data straight from the common repository,
 * taking no arguments.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class GetUiConfigDataUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    operator fun invoke() = repository.getUiConfigData()
}
