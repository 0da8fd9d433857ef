/*
 * Sealed set of dialogs to show; its only variant, SnackBar, holds a link.
 */
package com.tornevia.android.bookbox.importlink.presentation

sealed class ActionDialog{
    data class SnackBar(
        val link: String
    ) : ActionDialog()
}
