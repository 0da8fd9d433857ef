/*
 * Immutable state for the reading-time list screen; the defaults describe the first, loading
 * screen with no items, placeholder header values and no snackbar or dialog.
 */
package com.tornevia.android.bookbox.readingtime.presentation

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiReadingTimeItem
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class ReadingTimeListUiState(
    val loadingState: LoadingState = LoadingState.Loading,
    val items: List<UiReadingTimeItem> = emptyList(),
    val headerItems: List<Pair<String, String>> = listOf(
        "开始时间" to "-",
        "结束时间" to "-",
        "有效天数" to "-",
        "读完" to "-",
        "阅读时长" to "-",
        "平均每天" to "-",
    ),
    val snackbar: UiSnackbarState? = null,
    val dialog: Dialog? = null,
) {
    val isLoading: Boolean
        get() = loadingState is LoadingState.Loading

    /**
     * Gives the message and retry flag only in the Error state and null in all other states, so
     * callers can branch on null.
     */
    fun errorInfo(): Pair<String, Boolean>? =
        when (loadingState) {
            is LoadingState.Error -> loadingState.message to loadingState.needRetry
            else -> null
        }

    enum class Dialog {
        ActionLoading,
        DeletePrompt,
    }
}
