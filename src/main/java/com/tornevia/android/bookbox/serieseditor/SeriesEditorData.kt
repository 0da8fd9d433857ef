/*
 * Holds a series' editable fields; toSeries converts them to a Series, stamping created and modify
 * with the current time on each call, and does not carry videoId over.
 */
package com.tornevia.android.bookbox.serieseditor

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Series
import java.time.Instant

data class SeriesEditorData(
    val id: Long = 0,
    val name: String = "",
    val avatar: String = "",
    val desc: String = "",
    val type: VideoType = VideoType.MOVIE,
    val videoId: Long = 0
) {
    fun toSeries() = Series(
        id = id,
        name = name,
        avatar = avatar,
        desc = desc,
        type = type,
        created = Instant.now(),
        modify = Instant.now(),
    )
}
