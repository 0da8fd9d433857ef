/*
 * Receives the taps from VideolistVideoCell, one method per tap target, each given the video bound
 * to that card.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.common.presentation.model.UiVideo

interface VideolistVideoCellListener {
    fun onClickVideoCell(video: UiVideo)
    fun onClickVideoCellActionButton(video: UiVideo)
    fun onClickVideoCellFollowButton(video: UiVideo)
    fun onClickVideoCellDeleteButton(video: UiVideo)
}
