/*
 * Sealed success outcome with one case, Parse, which carries a Long id.
 */
package com.tornevia.android.bookbox.searchbysource

sealed class SearchActionSuccess {
    data class Parse(val id: Long) : SearchActionSuccess()
}
