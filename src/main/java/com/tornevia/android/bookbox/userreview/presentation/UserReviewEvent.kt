/*
 * Defines the events the video review screen sends to its view model: the opening event carries
 * the visible home page, and the others ask for reloads or paging.
 */
package com.tornevia.android.bookbox.userreview.presentation

import com.tornevia.android.bookbox.common.presentation.LibraryHomePage

sealed interface UserReviewEvent {
    data class Initial(val page: LibraryHomePage): UserReviewEvent
    data object Retry: UserReviewEvent
    data object Refresh: UserReviewEvent
    data object RequestMoreItems: UserReviewEvent
}
