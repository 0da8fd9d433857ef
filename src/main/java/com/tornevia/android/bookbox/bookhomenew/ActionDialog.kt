/*
 * Sealed set of dialog kinds; the delete prompt holds a list of ids.
 */
package com.tornevia.android.bookbox.bookhomenew

sealed interface ActionDialog {
    data class DeletePrompt(val ids: List<Long>) : ActionDialog
}
