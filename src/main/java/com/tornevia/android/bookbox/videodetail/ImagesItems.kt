/*
 * Passes the image list from the detail UI state, with both click callbacks, straight to
 * ImagesSection.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.runtime.Composable

@Composable
internal fun ImagesItems(
    uiState: VideoDetailUiState,
    onClickImage: (String) -> Unit,
    onClickAllImages: () -> Unit,
) {
    ImagesSection(
        list = uiState.images,
        onClick = onClickImage,
        onClickAll = onClickAllImages,
    )
}
