/*
 * Sealed set of dialogs; DeletePrompt carries the ids it concerns.
 */
package com.tornevia.android.bookbox.usertagvideos

sealed interface ActionDialog {

    data class DeletePrompt(val ids: List<Long>): ActionDialog
}
