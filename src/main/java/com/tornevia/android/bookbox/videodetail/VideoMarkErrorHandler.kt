/*
 * Maps a failed video-mark request to the view model's default error state and stores it in the UI
 * state.
 */
package com.tornevia.android.bookbox.videodetail

import kotlinx.coroutines.flow.update

internal class VideoMarkErrorHandler(private val viewModel: VideoDetailViewModel) {

    suspend fun handle(e: Throwable) {
        viewModel._uiState.update {
            it.copy(
                requestErrorState = viewModel.getDefaultRequestErrorState(e)
            )
        }
    }
}
