/*
 * Fetches the contribution log for one item. The caller names the target kind, and the list the
 * repository gives back is returned unchanged.
 */
package com.tornevia.android.bookbox.contributelog.usecase

import com.tornevia.android.bookbox.common.domain.model.ContributeLog
import com.tornevia.android.bookbox.common.domain.model.ContributeTarget
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestContributeLogUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    /**
     * The target is turned into its code before the call, so the repository works with the code
     * rather than the enum.
     */
    suspend operator fun invoke(id: Long, type: ContributeTarget): List<ContributeLog> = repository.requestContributeLog(id, type.code)
}
