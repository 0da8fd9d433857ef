/*
 * Immutable state rendered by the poster screen. Its defaults are placeholders until
 * initialization fills them, and the items are already grouped into rows for display.
 */
package com.tornevia.android.bookbox.dashboardposter

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class DashboardPosterUiState(
    val resourceType: ResourceType = ResourceType.BOOK,
    val showAll: Boolean = true,
    val userAvatar: String = "",
    val countValue: String = "",
    val title: String = "2024",
    val subtitle: String = "在看",
    val username: String = "",
    val items: List<List<String>> = emptyList(),
    val snackbarState: UiSnackbarState? = null
)
