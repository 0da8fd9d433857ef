/*
 * Immutable state for the book dashboard screen, holding a loading state plus status, category,
 * year-label and recent-book data.
 */
package com.tornevia.android.bookbox.bookdashboard

import com.tornevia.android.bookbox.common.domain.model.ResourceCategory
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiRecentResource
import com.tornevia.android.bookbox.common.presentation.model.UiStatus

/**
 * Every field has a default, so a no-argument instance starts as LoadingState.NotYet with empty
 * lists and label, and copy() can replace single fields.
 */
data class BookDashboardUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val statusItems: List<UiStatus> = emptyList(),
    val categoryItems: List<ResourceCategory> = emptyList(),
    val yearLabel: String = "",
    val recentBook: List<UiRecentResource> = emptyList()
)
