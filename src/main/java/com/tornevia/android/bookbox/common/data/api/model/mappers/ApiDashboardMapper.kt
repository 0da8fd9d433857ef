/*
 * Converts the network dashboard statistics into the domain Dashboard, copying each count and
 * defaulting any missing one to zero.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiDashboard
import com.tornevia.android.bookbox.common.domain.model.Dashboard
import javax.inject.Inject

class ApiDashboardMapper @Inject constructor() : ApiMapper<ApiDashboard, Dashboard> {
    override fun mapToDomain(apiEntity: ApiDashboard): Dashboard {
        // Because absent counts become 0, callers cannot tell a field the server left out from a
        // real zero.
        return Dashboard(
            excerptCount = apiEntity.excerptCount ?: 0,
            reviewCount = apiEntity.reviewCount ?: 0,
            collectionCount = apiEntity.collectionCount ?: 0,
            completedCount = apiEntity.completedCount ?: 0,
            totals = apiEntity.totals ?: 0,
            readingTime = apiEntity.readingTime ?: 0,
            currentWantTo = apiEntity.currentWantTo ?: 0,
            currentWatching = apiEntity.currentWatching ?: 0,
            currentCompleted = apiEntity.currentCompleted ?: 0,
            currentPaused = apiEntity.currentPaused ?: 0
        )
    }
}
