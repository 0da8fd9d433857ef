/*
 * Describes which dialog to show: one item's review, or a deletion prompt.
 */
package com.tornevia.android.bookbox.collectiondetail

sealed interface ActionDialog {
    data class ReviewDialog(val id: Long, val review: String) : ActionDialog
    data class DeletePrompt(val ids: List<Long>) : ActionDialog
}
