/*
 * Defines a closed set of events for a snackbar and for parallel retry, load-more, refresh and
 * follow actions on two lists, crew and author, so that a `when` over them can be exhaustive.
 */
package com.tornevia.android.bookbox.myfollow

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface MyFollowEvent {
    data class ShowSnackbar(val state: UiSnackbarState?): MyFollowEvent
    data object RetryCrew: MyFollowEvent
    data object RequestMoreCrew: MyFollowEvent
    data object RefreshCrew: MyFollowEvent
    data class FollowCrew(val id:Long, val follow:Boolean): MyFollowEvent
    data object RetryAuthor: MyFollowEvent
    data object RequestMoreAuthor: MyFollowEvent
    data object RefreshAuthor: MyFollowEvent
    data class FollowAuthor(val id: Long, val follow:Boolean): MyFollowEvent
}
