/*
 * Draws the excerpt statistic card, passing StatisticSection an icon chosen by resource type, the
 * second label as caption, the excerpt count as text and the click callback.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

import kotlin.Pair
import kotlin.Triple

internal class ExcerptStatisticCell(private val uiState: DashboardUiState, private val resourceLabels: Triple<Pair<String, String>, String, String>, private val onClickExcerptCard: () -> Unit) {
  @Composable
  operator fun invoke(scope: LazyGridItemScope) {
    // Any resource type other than BOOK gets the video excerpt icon.
    StatisticSection(if (uiState.resourceType == ResourceType.BOOK) BbIcons.bookExcerpt else BbIcons.videoExcerpt, resourceLabels.second, uiState.excerptCount.toString(), onClickExcerptCard)
  }
}
