/*
 * Events the discover screen sends to its view model; PageChange carries the new page position.
 */
package com.tornevia.android.bookbox.discover

sealed interface DiscoverEvent {
    data class PageChange(val position: Int): DiscoverEvent
}
