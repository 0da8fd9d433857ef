/*
 * List state combining load progress, the ids of checked videos and the loaded items.
 */
package com.tornevia.android.bookbox.videolistaddvideos.presentation

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

data class VideolistAddVideosListUiState(
    val loadingState: LoadingState = LoadingState.Success(emptyList = true),
    val checkedIds: Set<Long> = emptySet(),
    val items: List<UiVideo> = emptyList()
)
