/*
 * Holds what the videolist selection dialog shows: the loaded lists, the checked ids and the load
 * status.
 */
package com.tornevia.android.bookbox.videolistsqauredialog

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.LoadingState

data class VideolistSquareUiState(
    val items: List<Videolist> = emptyList(),
    val checkedId: List<Long> = emptyList(),
    val loadingState: LoadingState = LoadingState.NotYet
)
