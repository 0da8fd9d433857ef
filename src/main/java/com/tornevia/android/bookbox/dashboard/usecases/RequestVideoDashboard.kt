/*
 * Video counterpart of the book dashboard use case: it suspends on
 * VideoRepository.requestVideoDashboard and returns the same Dashboard type unchanged.
 */
package com.tornevia.android.bookbox.dashboard.usecases

import com.tornevia.android.bookbox.common.domain.model.Dashboard
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestVideoDashboard @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(): Dashboard = repository.requestVideoDashboard()
}
