/*
 * Holds the immutable screen state for showing or editing one video mark, with defaults that
 * describe an empty form in WATCHING status and no mark loaded; as a data class, each change is a
 * copy with altered fields.
 */
package com.tornevia.android.bookbox.videomark

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class VideoMarkViewUiState(
    val showActionDelete: Boolean = false,
    val statusItems: List<Status> = Status.all,
    val status: Status = Status.WATCHING,
    val statusTime: String = "设置标记时间",
    val rating: Float = 0f,
    val review: String = "",
    val checkedTags: List<String> = listOf(),
    val allTags: List<String> = listOf(),
    val recentTags: List<String> = listOf(),
    val isPublic: Boolean = false,
    val isEditRecentTagMode: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
    val success: Boolean = false,
    val mark: VideoMark? = null
) {
    /**
     * Recomputed from checkedTags on each read: three checked tags give the fixed label ending in
     * (3/10); nothing in this class caps the list at 10.
     */
    val tagTips: String
        get() = "标签(${checkedTags.size}/10)"
    /**
     * review.length counts UTF-16 chars, so a 5-char review shows 5/1000.
     */
    val reviewCount: String
        get() = "${review.length}/1000"
}
