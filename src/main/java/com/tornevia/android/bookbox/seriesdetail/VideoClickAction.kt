/*
 * Binds one video to the cell click callback, so a no-argument click reports that video.
 */
package com.tornevia.android.bookbox.seriesdetail

import com.tornevia.android.bookbox.common.presentation.model.UiVideo

private class VideoClickAction(private val onClickCell: (UiVideo) -> Unit, private val uiItem: UiVideo) : () -> Unit {
    override fun invoke() {
        onClickCell(uiItem)
    }
}
