/*
 * Inputs the screen sends: an initial event carrying a page, plus requests for more items, refresh
 * and retry.
 */
package com.tornevia.android.bookbox.videolistsquare

import com.tornevia.android.bookbox.common.presentation.LibraryHomePage

sealed interface VideolistSquareEvent {
    data class Initial(val page: LibraryHomePage) : VideolistSquareEvent
    data object RequestMoreItems : VideolistSquareEvent
    data object Refresh : VideolistSquareEvent
    data object Retry : VideolistSquareEvent
}
