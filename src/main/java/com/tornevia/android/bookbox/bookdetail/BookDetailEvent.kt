/*
 * Lists the requests the book detail screen can send to BookDetailViewModel.handleEvent: load by
 * id, retry, refresh and parse reset, and showing or dismissing the action sheets, the snackbar
 * and the timer.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * What the book detail screen and its fragment ask of BookDetailViewModel.handleEvent.
 */
sealed class BookDetailEvent {
    /**
     * Only Initial and ShowSnackbar carry data. The rest are singleton objects, compared by
     * identity.
     */
    data class Initial(val id: Long) : BookDetailEvent()
    object Retry : BookDetailEvent()
    object Refresh : BookDetailEvent()
    object RefreshCached : BookDetailEvent()
    object ResetParse : BookDetailEvent()
    object ShowPrimaryAction : BookDetailEvent()
    object DismissPrimaryAction : BookDetailEvent()
    object DismissSnackbar : BookDetailEvent()
    data class ShowSnackbar(val state: UiSnackbarState) : BookDetailEvent()
    object ShowTimer : BookDetailEvent()
    object AfterShowTimer : BookDetailEvent()
    object ShowMoreAction : BookDetailEvent()
    object DismissMoreAction : BookDetailEvent()
}
