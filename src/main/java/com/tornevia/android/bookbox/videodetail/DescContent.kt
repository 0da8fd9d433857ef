package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.tornevia.android.bookbox.common.ui.ResourceDetailDescSection

/**
 * Content lambda for the description item; a tap expands the text through the shared showDesc
 * state.
 */
private class DescContent(
    private val uiState: VideoDetailUiState,
    private val showDesc: MutableState<Boolean>,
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
                    -1542134789,
                    changed,
                    -1,
                    "com.tornevia.android.bookbox.videodetail.VideoDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoDetailScreen.kt:321)",
                )
            }
            ResourceDetailDescSection(
                desc = uiState.data.desc,
                onClickDesc = remember { ShowDescAction(showDesc) },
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
