/*
 * Assembles the video detail screen model from a video, its optional mark, tags, crew and genre.
 * Values that come from the mark are worked out first, with fallbacks for an unmarked video. They
 * are then combined with the formatted video fields into one UiVideoDetail.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.presentation.model.UiVideoDetail
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class UiVideoDetailMapper @Inject constructor() : UiMapper<VideoWithDetails, UiVideoDetail> {
    override fun mapToView(input: VideoWithDetails): UiVideoDetail {
        val hasMark = input.mark != null
        // An unmarked video shows 0% progress and an empty status line.
        val progress = input.mark?.progressValue ?: 0
        val statusText = input.mark?.statusAndTime ?: ""
        // A progress suffix is added only for in-between statuses that have non-blank text.
        // WANT_TO, COMPLETED or a blank description give an empty string. Otherwise " · " plus the
        // text is appended to the status line.
        val progressDesc = input.mark?.let {
            if (it.status == Status.WANT_TO || it.status == Status.COMPLETED) ""
            else if(it.progressDesc.isBlank()) ""
            else " · ${it.progressDesc}"
        } ?: ""
        // Country keeps only the text before the first comma, so "A,B" shows "A". Movies show no
        // episode count. Tags appear only when the video is marked. Crew is ordered by sort,
        // highest first.
        return UiVideoDetail(
            avatar = input.video.avatar,
            title = input.video.title,
            sourceName = input.video.sourceName.ifEmpty { "暂无" },
            sourceUrl = input.video.sourceUrl,
            publishTime = input.video.releaseDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")),
            country = input.video.country.split(",").firstOrNull() ?: "",
            episodeCount =if (input.video.type == VideoType.MOVIE) "" else input.video.episodes.toString(),
            duration = (input.video.durationItems.firstOrNull() ?: 0L).let {
                // Only the first duration item is used. Zero, negative or missing shows "-", and
                // 120 shows "120" with the minutes suffix.
                if(it <= 0) "-" else "${it}分钟"
            },
            typeName = input.video.type.getDisplayName(),
            platformRatingLabel = input.video.platformRating.name,
            platformRatingValue = input.video.platformRating.rating,
            rating = input.mark?.validRating ?: 0f,
            progressLabel = "$progress%",
            progressValue = progress / 100f,
            comment = input.mark?.review ?: "",
            statusAndTime = statusText + progressDesc,
            tags = if (hasMark) input.tag.map { it.name } else emptyList(),
            desc = input.video.desc.ifEmpty { "暂无简介" },
            crew = input.crew.sortedByDescending { it.sort },
            links = input.video.links,
            genre = input.genre
        )
    }

}
