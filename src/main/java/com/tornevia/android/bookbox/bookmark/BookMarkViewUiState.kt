/*
 * Holds the state of the book-mark screen as read-only fields with defaults, while the two getters
 * rebuild their counter text from checkedTags and review on every read instead of storing it.
 */
package com.tornevia.android.bookbox.bookmark

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class BookMarkViewUiState(
    val showActionDelete: Boolean = false,
    val statusItems: List<Status> = Status.all,
    val status: Status = Status.WATCHING,
    val statusTime: String = "设置标记时间",
    val rating: Float = 0f,
    val review: String = "",
    val isPublic: Boolean = false,
    val checkedTags: List<String> = listOf(),
    val allTags: List<String> = listOf(),
    val recentTags: List<String> = listOf(),
    val isEditRecentTagMode: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
    val success: Boolean = false,
    val mark: BookMark? = null,
) {
    /**
     * For example, three checked tags give "(3/10)" at the end; the 10 is only display text, and
     * nothing here limits the list.
     */
    val tagTips: String get() = "标签(${checkedTags.size}/10)"
    /**
     * Counts the UTF-16 characters of review against a fixed 1000, so a 12-character review gives
     * "12/1000".
     */
    val reviewCount: String get() = "${review.length}/${1000}"
}
