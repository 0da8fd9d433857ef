/*
 * Shows the chosen video's avatar, title and caption from the UI state as a lazy list item and
 * passes the select-video callback on.
 */
package com.tornevia.android.bookbox.airdateEditor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.VideoSectionItem(
    uiState: AirDateEditorUiState,
    onClickSelectVideo: () -> Unit
) {
    // Uses the same 16 dp side and 8 dp top spacing as the select-video button item.
    VideoSection(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp),
        avatar = uiState.videoAvatar,
        title = uiState.videoTitle,
        caption = uiState.videoCaption,
        onClickSelectVideo
    )
}
