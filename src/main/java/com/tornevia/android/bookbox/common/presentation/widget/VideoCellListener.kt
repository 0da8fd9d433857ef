/*
 * Callbacks a video cell raises. Check and long-click default to no-ops, so implementers only need
 * to handle click, action and follow.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.common.presentation.model.UiVideo

interface VideoCellListener {
    fun onClickVideoCell(video: UiVideo)
    fun onCheckVideoCell(video: UiVideo, isChecked: Boolean) {}
    fun onLongClickVideoCell(video: UiVideo) {}
    fun onClickVideoCellActionButton(video: UiVideo)
    fun onClickVideoCellFollowButton(video: UiVideo)
}
