package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.tornevia.android.bookbox.common.ui.ResourceDetailStatisticSection

/**
 * Content lambda for the statistics item; it maps uiState counts and total duration onto the
 * shared statistic section.
 */
private class StatisticContent(
    private val uiState: VideoDetailUiState,
    private val onClickWatchingTime: () -> Unit,
    private val onClickAllExcerpt: () -> Unit,
    private val onClickReview: (reviewId: Long) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when the composer reports nothing has changed.
        if (changed and 0b1010001 != 0b0010000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1349444245,
                    changed,
                    -1,
                    "com.tornevia.android.bookbox.videodetail.VideoDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoDetailScreen.kt:295)",
                )
            }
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
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reuses the previous output of this group when nothing changed.
            composer.skipToGroupEnd()
        }
    }
}
