/*
 * Closed set of chapters-screen events; only Initial carries data, so the rest are stateless
 * singletons.
 */
package com.tornevia.android.bookbox.bookchapters.presentation

sealed interface ChaptersEvent {
    data class Initial(val bookId: Long, val chapter: String) : ChaptersEvent
    data object ClickSort : ChaptersEvent
    data object DismissSnackbar : ChaptersEvent
    data object Retry : ChaptersEvent
    data object Reset : ChaptersEvent
}
