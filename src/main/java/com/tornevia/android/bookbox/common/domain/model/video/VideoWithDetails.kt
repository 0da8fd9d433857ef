/*
 * Bundles a Video with its optional mark and related lists, each defaulting to empty, and can
 * narrow itself to a VideoWithMark.
 */
package com.tornevia.android.bookbox.common.domain.model.video

import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.model.Genre

data class VideoWithDetails(
    val video: Video,

    val mark: VideoMark? = null,

    val crew: List<VideoCrew> = emptyList(),
    val genre: List<Genre> = emptyList(),
    val tag: List<CommonTag> = emptyList(),
    val collection: List<Videolist> = emptyList(),
) {
    /**
     * Keeps video, mark and tag as they are, with a null mark staying null, and drops crew, genre
     * and collection.
     */
    fun toVideoWithMark(): VideoWithMark {
        return VideoWithMark(
            video = video,
            mark = mark,
            tag = tag
        )
    }
}
