/*
 * State for the bottom bar that shows the checked count.
 */
package com.tornevia.android.bookbox.videolistaddvideos.presentation

data class VideolistAddVideosBottomUiState(
    val checkedCount: Int = 0,
    val loading: Boolean = false,
) {
    /**
     * Disabled while loading or when nothing is checked; checkedCount 0 gives true.
     */
    val buttonDisable get() = loading || checkedCount <= 0
}
