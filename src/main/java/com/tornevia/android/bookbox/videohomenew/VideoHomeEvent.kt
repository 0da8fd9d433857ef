/*
 * Lists every input the video home screen accepts as one sealed interface, so an exhaustive `when`
 * must cover each case; objects carry no data, while data classes carry the ids, values or
 * callbacks each needs.
 */
package com.tornevia.android.bookbox.videohomenew

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

sealed interface VideoHomeEvent {
    data object Initial : VideoHomeEvent
    data object Retry : VideoHomeEvent
    data object Refresh : VideoHomeEvent
    data class ChangeListStyle(val value: ListStyle) : VideoHomeEvent
    data class ChangeStatus(val value: Status) : VideoHomeEvent
    data class ChangeFilter(val value: VideoFilter) : VideoHomeEvent
    /**
     * Pairs the clicked id with a caller-supplied callback that the receiver can invoke.
     */
    data class ClickItem(
        val id: Long,
        val callback: () -> Unit,
    ) : VideoHomeEvent
    data object ClearRecent : VideoHomeEvent
    /**
     * The state is nullable, so this event may carry no snackbar state.
     */
    data class ShowSnackbar(
        val state: UiSnackbarState?,
    ) : VideoHomeEvent
    data object ShowBatchDeletePrompt : VideoHomeEvent
    /**
     * Unlike ShowBatchDeletePrompt, which carries nothing, this and ConfirmDeletePrompt carry
     * explicit ids.
     */
    data class ShowDeletePrompt(
        val ids: List<Long>,
    ) : VideoHomeEvent
    data class ConfirmDeletePrompt(
        val ids: List<Long>,
    ) : VideoHomeEvent
    data object DismissActionDialog : VideoHomeEvent
    data class ToggleSelection(
        val itemId: Long,
    ) : VideoHomeEvent
    /**
     * The callback defaults to null, so DestroyActionMode() needs no argument.
     */
    data class DestroyActionMode(
        val callback: (() -> Unit)? = null,
    ) : VideoHomeEvent

    data object RequestMoreItems: VideoHomeEvent

    data class DeleteRecent(
        val id: Long,
    ) : VideoHomeEvent
    data class SetCurrentItem(
        val item: UiVideo,
    ) : VideoHomeEvent
    data class ShowTimer(
        val id: Long,
        val title: String,
        val avatar: String,
    ) : VideoHomeEvent
    data object AfterShowTimer : VideoHomeEvent

    /**
     * The callback receives a list of VideoWithMark, handing exported items back to the sender.
     */
    data class Export(
        val callback: (List<VideoWithMark>) -> Unit,
    ) : VideoHomeEvent

    data class ExportFinished(
        val state: UiSnackbarState?,
    ) : VideoHomeEvent
    
}
