/*
 * Declares the closed set of booklist events. Signals without data are data objects, and events
 * that carry values are data classes. Because the interface is sealed, a when over it can cover
 * every case without an else branch.
 */
package com.tornevia.android.bookbox.booklist

sealed interface BooklistEvent {
    data object DestroyActionMode: BooklistEvent
    data object ShowTimer: BooklistEvent
    data object AfterShowTimer: BooklistEvent

    /**
     * Only message is required, so ShowSnackbar(message) sends a snackbar with no action.
     */
    data class ShowSnackbar(
        val message: String,
        val actionLabel: String = "",
        val action: (()->Unit)?=null
    ): BooklistEvent
    data object DismissSnackbar: BooklistEvent
    data class Initial(
        val listId: Long,
        val title: String
    ): BooklistEvent
    data object AfterSwitchSuccess: BooklistEvent
    data object DeleteBooklist: BooklistEvent
    data class Update(
        val newName: String,
        val isPublic: Boolean
    ): BooklistEvent
    data object RequestMoreBooks: BooklistEvent
    data object Refresh : BooklistEvent
    data object Retry : BooklistEvent
    data class ToggleSection(val id: Long) : BooklistEvent
    data object DeleteBookFromList : BooklistEvent
    data class FollowBook(val bookId: Long, val follow: Boolean) : BooklistEvent
}
