/*
 * Lists the actions the public booklist view model reacts to; handleEvent maps each one to a page
 * load or a snackbar update.
 */
package com.tornevia.android.bookbox.publiccollection

import com.tornevia.android.bookbox.common.presentation.DiscoverPage
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface PublicCollectionEvent {
    data class Initial(val page: DiscoverPage): PublicCollectionEvent
    data object Refresh: PublicCollectionEvent
    data object Retry: PublicCollectionEvent
    data object RequestMoreItems: PublicCollectionEvent
    data class ShowSnackbar(val state: UiSnackbarState?): PublicCollectionEvent
}
