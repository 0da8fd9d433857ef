/*
 * Declares the inputs that the book home screen reacts to as one sealed set, so a when over them
 * can cover every case. Events with no payload are singletons, and the rest carry the data they
 * need.
 */
package com.tornevia.android.bookbox.bookhome

import com.tornevia.android.bookbox.common.domain.model.ListStyle

sealed interface BookHomeEvent {

    data object Initial: BookHomeEvent
    data object DestroyActionMode: BookHomeEvent
    data object DeleteBooks: BookHomeEvent
    data object DismissSnackbar: BookHomeEvent
    data class ToggleSelection(val itemId: Long) : BookHomeEvent
    data class PageChange(val position: Int): BookHomeEvent
    data class NewListStyle(val value: ListStyle) : BookHomeEvent
    /**
     * Only the message is required; actionLabel defaults to an empty string and action to null.
     */
    data class ShowSnackbar(
        val message: String,
        val actionLabel: String = "",
        val action: (() -> Unit)? = null
    ) : BookHomeEvent

    data class ShowTimer(
        val id: Long,
        val title: String,
        val avatar: String,
    ) : BookHomeEvent

    data object AfterShowTimer: BookHomeEvent

}
