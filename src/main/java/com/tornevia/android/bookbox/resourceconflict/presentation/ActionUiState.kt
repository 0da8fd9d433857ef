/*
 * Immutable action state for the UI: loading and success flags, an optional failure event, and the
 * resulting id and mark; the defaults describe an idle action with id 0.
 */
package com.tornevia.android.bookbox.resourceconflict.presentation

import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.presentation.Event

data class ActionUiState(
    val actionLoading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null,
    val resourceId: Long = 0L,
    val bookMark: BookMark? = null,
    val videoMark: VideoMark? = null
)
