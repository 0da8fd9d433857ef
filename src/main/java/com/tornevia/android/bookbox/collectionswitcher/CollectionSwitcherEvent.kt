/*
 * Defines the closed set of events for the collection switcher. Because the interface is sealed, a
 * when over it can cover every case without an else branch.
 */
package com.tornevia.android.bookbox.collectionswitcher

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface CollectionSwitcherEvent {
    data object Retry : CollectionSwitcherEvent

    data class Initial(val ids: List<Long>) : CollectionSwitcherEvent

    data class NewVideolist(
        val item: Videolist
    ) : CollectionSwitcherEvent

    data class NewBooklist(
        val item: Booklist
    ) : CollectionSwitcherEvent

    data class Check(val id: Long) : CollectionSwitcherEvent

    /**
     * This event holds a lambda, so data-class equality compares function references: two Submit
     * events with different lambdas never compare equal.
     */
    data class Submit(val callback: () -> Unit) : CollectionSwitcherEvent

    /**
     * A null state fits the UI state's null default, which means no snackbar.
     */
    data class ShowSnackbar(val state: UiSnackbarState?) : CollectionSwitcherEvent
}
