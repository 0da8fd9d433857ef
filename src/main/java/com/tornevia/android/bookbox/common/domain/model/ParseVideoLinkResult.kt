/*
 * Video counterpart of the book link result. Here newItem has no default, so callers must pass all
 * three fields.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark

data class ParseVideoLinkResult(
    val newItem: VideoWithDetails?,
    val conflictItems: List<VideoWithMark>,
    val insertItem: VideoWithMark?
)
