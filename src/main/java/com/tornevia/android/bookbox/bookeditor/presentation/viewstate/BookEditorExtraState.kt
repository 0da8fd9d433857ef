/*
 * Holds optional extra editor data wrapped in an Event, null by default.
 */
package com.tornevia.android.bookbox.bookeditor.presentation.viewstate

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBookEditorExtra

data class BookEditorExtraState(
    val data: Event<UiBookEditorExtra>? = null
)
