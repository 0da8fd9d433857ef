/*
 * Exposes the app theme brand as a Flow taken directly from the common repository, without any
 * changes.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.ThemeBrand
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAppThemeUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    /**
     * Not suspending, so the caller must collect the Flow to get theme values.
     */
    operator fun invoke(): Flow<ThemeBrand> =
        repository.getAppThemeBrand()
}
