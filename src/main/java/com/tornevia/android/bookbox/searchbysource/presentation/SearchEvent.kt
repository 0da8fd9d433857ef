/*
 * Inputs for the search screen: a query, parsing by id, retrying, requesting more items, or
 * picking a source by name.
 */
package com.tornevia.android.bookbox.searchbysource.presentation

sealed class SearchEvent {

    data class Search(val query: String) : SearchEvent()

    data class ParseResource(val id: Long): SearchEvent()

    object Retry: SearchEvent()

    object RequestMoreItems : SearchEvent()

    data class SelectedSearchSource(val name: String) : SearchEvent()

}
