/*
 * Models the open confirmation dialog; DeletePrompt carries the ids to delete.
 */
package com.tornevia.android.bookbox.usertagbooks

sealed interface ActionDialog {
    data class DeletePrompt(val ids: List<Long>) : ActionDialog
}
