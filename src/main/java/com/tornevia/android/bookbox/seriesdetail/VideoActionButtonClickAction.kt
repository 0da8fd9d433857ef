/*
 * Binds one video to the action-button callback, giving a no-argument handler that passes along
 * that video.
 */
package com.tornevia.android.bookbox.seriesdetail

import com.tornevia.android.bookbox.common.presentation.model.UiVideo

private class VideoActionButtonClickAction(private val onClickCellActionButton: (UiVideo) -> Unit, private val uiItem: UiVideo) : () -> Unit {
    override fun invoke() {
        onClickCellActionButton(uiItem)
    }
}
