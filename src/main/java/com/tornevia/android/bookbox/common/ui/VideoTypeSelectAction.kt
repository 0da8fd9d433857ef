/*
 * Wraps a video-type callback and one type into a no-argument click action that passes that type
 * on.
 */
package com.tornevia.android.bookbox.common.ui

import com.tornevia.android.bookbox.common.VideoType

internal class VideoTypeSelectAction(
    private val onVideoTypeChange: (VideoType) -> Unit,
    private val type: VideoType,
) : () -> Unit {
    override fun invoke() {
        onVideoTypeChange(type)
    }
}
