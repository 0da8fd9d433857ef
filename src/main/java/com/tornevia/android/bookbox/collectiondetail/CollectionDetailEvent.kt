/*
 * Lists every input the collection detail screen can send as one sealed type, so a Kotlin when
 * over it can cover all cases without an else branch.
 */
package com.tornevia.android.bookbox.collectiondetail

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface CollectionDetailEvent {
    data class Initial(val listId: Long, val title: String) : CollectionDetailEvent
    data object Retry : CollectionDetailEvent
    data class ToggleSection(val id: Long) : CollectionDetailEvent
    data class UpdateReview(val id: Long, val review: String) : CollectionDetailEvent
    data class ShowReviewDialog(val id: Long) : CollectionDetailEvent
    data class ShowDeleteItemPrompt(val id: Long) : CollectionDetailEvent
    data object ShowBatchDeleteItemPrompt : CollectionDetailEvent
    /**
     * Data class equality compares this lambda by reference, so two DeleteCollection events built
     * with separate lambdas are never equal.
     */
    data class DeleteCollection(val callback: () -> Unit) : CollectionDetailEvent
    /**
     * Carries several ids in one event, unlike the single-id events above.
     */
    data class DeleteItems(val ids: List<Long>) : CollectionDetailEvent
    data object RequestMoreItems : CollectionDetailEvent
    data object DestroyActionMode: CollectionDetailEvent
    data object DismissActionDialog: CollectionDetailEvent
    data class NewBooklist(val value: Booklist) : CollectionDetailEvent
    data class NewVideolist(val value: Videolist) : CollectionDetailEvent
    data object AfterSwitchSuccess: CollectionDetailEvent
    /**
     * The state is nullable, so this event may carry no snackbar state.
     */
    data class ShowSnackbar(val state: UiSnackbarState?) : CollectionDetailEvent
}
