/*
 * Events the tag screen sends to its view model; only page changes exist.
 */
package com.tornevia.android.bookbox.mytag

sealed interface MyTagEvent
{
    data class PageChange(val position: Int): MyTagEvent
}
