/*
 * Immutable snapshot of the video list screen: load progress, shown videos, owner and public
 * flags, a total and checked ids, all starting empty.
 */
package com.tornevia.android.bookbox.videolist

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

data class VideolistUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val items: List<UiVideo> = emptyList(),
    val isOwner: Boolean = false,
    val totals: Int = 0,
    val isPublic: Boolean = false,
    val checkedIds: List<Long> = emptyList()
)
