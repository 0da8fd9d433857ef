/*
 * Binds one video to the follow-button callback, giving a no-argument handler that forwards that
 * same video.
 */
package com.tornevia.android.bookbox.seriesdetail

import com.tornevia.android.bookbox.common.presentation.model.UiVideo

private class VideoFollowClickAction(private val onClickCellFollowButton: (UiVideo) -> Unit, private val uiItem: UiVideo) : () -> Unit {
    override fun invoke() {
        onClickCellFollowButton(uiItem)
    }
}
