/*
 * Fills a lazy-list item with the shared statistic section, alongside the resource type, excerpt
 * count and review count. It maps uiState's completed count to watchingCount and totalDuration to
 * watchingTime.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.ResourceDetailStatisticSection

/**
 * The statistics item; it maps uiState counts and total duration onto the shared statistic
 * section.
 */
@Composable
internal fun LazyItemScope.StatisticContent(
    uiState: VideoDetailUiState,
    onClickWatchingTime: () -> Unit,
    onClickAllExcerpt: () -> Unit,
    onClickReview: (reviewId: Long) -> Unit,
) {
    // ReviewClickAction turns the id-taking review callback into the no-argument callback this
    // section takes, and reads uiState.reviewId when tapped.
    ResourceDetailStatisticSection(
        resourceType = uiState.resourceType,
        watchingCount = uiState.completedCount,
        excerptCount = uiState.excerptCount,
        reviewCount = uiState.reviewCount,
        watchingTime = uiState.totalDuration,
        onClickWatchingTime = onClickWatchingTime,
        onClickAllExcerpt = onClickAllExcerpt,
        onClickReview = ReviewClickAction(onClickReview, uiState),
    )
}
