/*
 * Draws the review statistic card, passing StatisticSection the review icon, the third label as
 * caption, the review count as text and the click callback.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.ui.icon.BbIcons

import kotlin.Pair
import kotlin.Triple

internal class ReviewStatisticCell(private val resourceLabels: Triple<Pair<String, String>, String, String>, private val uiState: DashboardUiState, private val onClickReviewCard: () -> Unit) {
  @Composable
  operator fun invoke(scope: LazyGridItemScope) {
    // The count is shown in its plain toString form, with no grouping or other formatting.
    StatisticSection(BbIcons.review, resourceLabels.third, uiState.reviewCount.toString(), onClickReviewCard)
  }
}
