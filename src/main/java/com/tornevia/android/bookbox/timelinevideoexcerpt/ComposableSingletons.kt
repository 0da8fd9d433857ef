/*
 * Keeps one composable lambda for the video excerpt timeline in an object, so the same instance is
 * created once and then reused.
 */
package com.tornevia.android.bookbox.timelinevideoexcerpt

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.EmptyCard

object `ComposableSingletons$TimelineVideoExcerptScreenKt` {
    // List item that shows the empty-state card
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        EmptyCard()
    }
}
