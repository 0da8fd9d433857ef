/*
 * Pairs a Video with its mark, null when absent, and tag list.
 */
package com.tornevia.android.bookbox.common.domain.model.video

import com.tornevia.android.bookbox.common.domain.model.CommonTag

data class VideoWithMark(
    val video: Video,
    val mark: VideoMark?,
    val tag: List<CommonTag>,
)
