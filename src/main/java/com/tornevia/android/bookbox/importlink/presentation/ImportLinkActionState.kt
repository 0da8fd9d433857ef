/*
 * Immutable state whose success, dialog and failure values come wrapped in Event; every field
 * defaults to null or false.
 */
package com.tornevia.android.bookbox.importlink.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class ImportLinkActionState(
    val success: Event<ActionSuccess>? = null,
    val loading: Boolean = false,
    val dialog: Event<ActionDialog>? = null,
    val failure: Event<Throwable>? = null
)
