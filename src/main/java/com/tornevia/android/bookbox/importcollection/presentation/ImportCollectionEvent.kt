/*
 * Inputs the import collection screen can send: a search query, a resource id to parse, a retry,
 * and a request for more items.
 */
package com.tornevia.android.bookbox.importcollection.presentation

sealed class ImportCollectionEvent {
    data class Search(val query: String) : ImportCollectionEvent()
    data class ParseResource(val id: Long) : ImportCollectionEvent()
    object Retry : ImportCollectionEvent()
    object RequestMoreItems : ImportCollectionEvent()
}
