/*
 * Bundles a summary UI state with a title and resource type for a poster.
 */
package com.tornevia.android.bookbox.monthlysummarize

import com.tornevia.android.bookbox.common.ResourceType

data class MonthlySummarizePosterData(
    val uiState: MonthlySummarizeUiState,
    val title: String,
    val resourceType: ResourceType,
)
