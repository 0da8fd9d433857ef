/*
 * Wraps the editor's extra details in an Event; a null data means there is nothing to show.
 */
package com.tornevia.android.bookbox.bookeditor.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBookEditorExtra

data class BookEditorExtraUiState(
    val data: Event<UiBookEditorExtra>? = null
)
