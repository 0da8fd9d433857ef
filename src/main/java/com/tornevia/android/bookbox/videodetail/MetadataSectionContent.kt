/*
 * Shows the video's metadata row in a lazy-list item that fills the width, with 8 dp of top
 * padding. A tap on a metadata cell only sets showMetadata to true, and the owner of that state
 * decides what happens next. A tap on the source calls onClickLink with the source name and the
 * source URL.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The metadata section item: a tap on a cell opens the metadata sheet, a tap on the source opens
 * the video's link.
 */
@Composable
internal fun LazyItemScope.MetadataSectionContent(
    uiState: VideoDetailUiState,
    showMetadata: MutableState<Boolean>,
    onClickLink: (companyName: String, companyDescription: String) -> Unit,
) {
    // Both lambdas read uiState.data from this composition, so a tap uses the values this call was
    // composed with.
    MetadataSection(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        source = uiState.data.sourceName,
        publishTime = uiState.data.publishTime,
        country = uiState.data.country,
        episode = uiState.data.episodeCount,
        duration = uiState.data.duration,
        typeName = uiState.data.typeName,
        platformRatingLabel = uiState.data.platformRatingLabel,
        platformRatingValue = uiState.data.platformRatingValue,
        onClickMetadata = { showMetadata.value = true },
        onClickSource = { onClickLink(uiState.data.sourceName, uiState.data.sourceUrl) },
    )
}
