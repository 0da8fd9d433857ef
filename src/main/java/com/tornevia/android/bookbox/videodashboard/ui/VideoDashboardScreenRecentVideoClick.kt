package com.tornevia.android.bookbox.videodashboard.ui

import com.tornevia.android.bookbox.common.presentation.model.UiRecentResource

/**
 * Forwards a tapped recent video unchanged to the handler.
 */
private class VideoDashboardScreenRecentVideoClick(val onClickRecentVideo: (UiRecentResource) -> Unit) {
    operator fun invoke(it: UiRecentResource) {
        onClickRecentVideo(it)
    }
}
