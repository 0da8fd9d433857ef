/*
 * Bundles a video id with an excerpt into one value.
 */
package com.tornevia.android.bookbox.videoexcerptposter

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt

data class VideoExcerptPosterData(
    val videoId: Long,
    val excerpt: VideoExcerpt
)
