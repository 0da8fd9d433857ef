/*
 * Renders the marked-card item, showing the status and time, rating, comment and tags from uiState
 * and passing tag taps to onClickTag. It is a callable object that takes the item scope, a
 * Composer and a change bitmask. It emits the card only when it cannot skip, and it wraps that
 * work in trace events while tracing is on.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.tornevia.android.bookbox.common.ui.ResourceDetailMarkedCard

private class MarkedCardContent(
    private val uiState: VideoDetailUiState,
    private val onClickTag: (String) -> Unit,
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
            // The start and end events sit behind the same check, so a trace section is opened
            // only when it will also be closed.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1493649076,
                    changed,
                    -1,
                    "com.tornevia.android.bookbox.videodetail.VideoDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoDetailScreen.kt:310)",
                )
            }
            // Every field comes from uiState.data, so the card always shows the state this call
            // was composed with.
            ResourceDetailMarkedCard(
                statusAndTime = uiState.data.statusAndTime,
                rating = uiState.data.rating,
                comment = uiState.data.comment,
                tags = uiState.data.tags,
                onClickTag = onClickTag,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Leaves the card from the previous composition in place instead of emitting it again.
            composer.skipToGroupEnd()
        }
    }
}
