/*
 * Feeds the crew list from the detail screen's UI state into CrewSection, unchanged.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew

@Composable
internal fun CrewItems(
    uiState: VideoDetailUiState,
    onClickCrew: (VideoCrew) -> Unit,
    onClickAllCrew: () -> Unit,
) {
    // Crew is read from uiState.data, while images in ImagesItems are read from uiState itself.
    CrewSection(
        list = uiState.data.crew,
        onClick = onClickCrew,
        onClickAll = onClickAllCrew,
    )
}
