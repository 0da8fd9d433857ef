/*
 * Declares the single DoDelete user action that the delete-account screen sends to its view model.
 */
package com.tornevia.android.bookbox.deleteaccount.presentation

sealed class DeleteAccountEvent {
    object DoDelete: DeleteAccountEvent()
}
