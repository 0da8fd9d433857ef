/*
 * Immutable screen state for the batch excerpt list, with the bar title, submit spinner flag and
 * optional snackbar message.
 */
package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt

import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class BatchBookExcerptUiState(
    val items: List<UiBookExcerpt> = listOf(),
    val barTitle: String = "书摘",
    val actionLoading: Boolean = false,
    val snackbar: UiSnackbarState? = null,
) {
    /**
     * Counts the UI items, so it falls as items are deleted.
     */
    fun getTotals(): Int = items.size
}
