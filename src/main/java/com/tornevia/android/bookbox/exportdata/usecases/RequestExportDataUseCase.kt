/*
 * Exposes the repository's export-data request as one injectable suspend call that returns
 * whatever ExportData the repository produces for the given target.
 */
package com.tornevia.android.bookbox.exportdata.usecases

import com.tornevia.android.bookbox.common.domain.model.ExportData
import com.tornevia.android.bookbox.common.domain.model.ExportDataTarget
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestExportDataUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    /**
     * Delegates straight to the repository with no caching or try/catch, so any exception it
     * throws reaches the caller.
     */
    suspend operator fun invoke(target: ExportDataTarget): ExportData = repository.requestExportData(target)
}
