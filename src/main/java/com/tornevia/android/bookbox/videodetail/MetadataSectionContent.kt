package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Content lambda for one lazy-list item that shows the metadata section; it holds the state and
 * callbacks it reads so the item can be recomposed on its own.
 */
private class MetadataSectionContent(
    private val uiState: VideoDetailUiState,
    private val showMetadata: MutableState<Boolean>,
    private val onClickLink: (companyName: String, companyDescription: String) -> Unit,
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
                // Trace start and end are both guarded by the same check, so a trace section is
                // only opened when one can be closed.
                traceEventStart(
                    504334842,
                    changed,
                    -1,
                    "com.tornevia.android.bookbox.videodetail.VideoDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoDetailScreen.kt:261)",
                )
            }
            MetadataSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                sourceName = uiState.data.sourceName,
                publishTime = uiState.data.publishTime,
                country = uiState.data.country,
                episodeCount = uiState.data.episodeCount,
                duration = uiState.data.duration,
                typeName = uiState.data.typeName,
                platformRatingLabel = uiState.data.platformRatingLabel,
                platformRatingValue = uiState.data.platformRatingValue,
                onToggleShowMetadata = remember { MetadataToggleAction(showMetadata) },
                onClickLink = MetadataLinkAction(onClickLink, uiState),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Tells the composer to reuse the group's previous output; leaving this out would
            // desync the slot table.
            composer.skipToGroupEnd()
        }
    }
}
