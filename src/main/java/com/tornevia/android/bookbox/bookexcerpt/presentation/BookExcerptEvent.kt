/*
 * Lists the excerpt screen's inputs: load by book and excerpt ids, delete, or refresh the cached
 * excerpt.
 */
package com.tornevia.android.bookbox.bookexcerpt.presentation

sealed class BookExcerptEvent {
    data class Initial(val bookId: Long, val excerptId: Long): BookExcerptEvent()
    object Delete: BookExcerptEvent()
    object RefreshCachedExcerpt: BookExcerptEvent()
}
