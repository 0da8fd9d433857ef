/*
 * Turns a recent-video click handler into a function object of type (UiRecentResource) -> Unit
 * that hands each tapped item on unchanged.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import com.tornevia.android.bookbox.common.presentation.model.UiRecentResource

internal class VideoDashboardScreenRecentVideoClick(val onClickRecentVideo: (UiRecentResource) -> Unit) : (UiRecentResource) -> Unit {
    override fun invoke(recentVideo: UiRecentResource) {
        onClickRecentVideo(recentVideo)
    }
}
