/*
 * Closed set of booklist list events; only Initial carries data, a LibraryHomePage, while the
 * other three are singletons.
 */
package com.tornevia.android.bookbox.booklistsquare

import com.tornevia.android.bookbox.common.presentation.LibraryHomePage

sealed interface BooklistListEvent {
    data class Initial(val page: LibraryHomePage) : BooklistListEvent
    data object Retry : BooklistListEvent
    data object Refresh : BooklistListEvent
    data object RequestMoreItems: BooklistListEvent
}
