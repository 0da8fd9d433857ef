/*
 * Screen actions for the review list: refresh, retry, load the next page, or set a snackbar, which
 * may be null.
 */
package com.tornevia.android.bookbox.userreview

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface UserReviewEvent {
    data object Refresh : UserReviewEvent

    data object Retry : UserReviewEvent

    data object RequestMoreItems : UserReviewEvent

    data class ShowSnackbar(val state: UiSnackbarState?) : UserReviewEvent
}
