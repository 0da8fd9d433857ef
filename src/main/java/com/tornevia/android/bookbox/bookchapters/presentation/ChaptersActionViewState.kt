/*
 * State for the chapter actions screen: two loading flags, plus optional Event-wrapped success,
 * failure and dialog signals whose kinds come from the nested enums.
 */
package com.tornevia.android.bookbox.bookchapters.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class ChaptersActionViewState(
    val listHeadLoading: Boolean = false,
    val loading: Boolean = false,
    val success: Event<Success>? = null,
    val failure: Event<Throwable>? = null,
    val dialog: Event<Dialog>? = null
) {
    enum class Success {
        REFRESH,
        SAVE,
        DISMISS,
    }

    /**
     * Picks which dialog to show: the chapter editor or the confirmation for ending action mode.
     */
    enum class Dialog {
        CHAPTER_EDITOR,
        CONFIRM_DESTROY_ACTION_MODE,
    }
}
