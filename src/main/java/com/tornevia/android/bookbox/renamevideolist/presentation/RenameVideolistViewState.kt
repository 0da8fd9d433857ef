/*
 * Immutable screen state for renaming a videolist, replaced through copy. The defaults describe an
 * untouched form with no result or error.
 */
package com.tornevia.android.bookbox.renamevideolist.presentation

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.Event

data class RenameVideolistViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val newTitle: String = "",
    val isPublic: Boolean = false,
    val failure: Event<Throwable>? = null,
    val videoList: Videolist? = null,
)
