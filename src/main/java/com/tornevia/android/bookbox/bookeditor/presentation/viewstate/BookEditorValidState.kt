/*
 * Holds a single flag for a name validation failure, false by default.
 */
package com.tornevia.android.bookbox.bookeditor.presentation.viewstate

data class BookEditorValidState(
    val nameFailure: Boolean = false,
)
