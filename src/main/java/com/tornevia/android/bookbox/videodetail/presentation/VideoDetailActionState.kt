/*
 * Holds the loading flags for the list and for actions, plus optional one-shot results (a failure,
 * a success kind or a dialog to open), each wrapped in Event.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import com.tornevia.android.bookbox.common.presentation.Event

/**
 * listLoading defaults to true, so a freshly built state shows the list as loading.
 */
data class VideoDetailActionState(
    val listLoading : Boolean = true,
    val actionLoading : Boolean = false,
    val failure: Event<Throwable>? = null,
    val success: Event<Success>? = null,
    val dialog: Event<Dialog>? = null,
) {
    enum class Success {
        DELETE_VIDEO, REFRESH_PLATFORM_RATING,
    }

    enum class Dialog {
        EDIT_VIDEO, ADD_TO_VIDEOLIST, PRIMARY_ACTION, TAG_EDITOR, LINK_EDITOR, REFRESH_PLATFORM_RATING_PROMPT;
    }
}
