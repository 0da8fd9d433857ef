/*
 * Success outcomes of a search action; Parse carries the affected id.
 */
package com.tornevia.android.bookbox.searchbysource.presentation

sealed class SearchActionSuccess {
    data class Parse(val id: Long): SearchActionSuccess()
}
