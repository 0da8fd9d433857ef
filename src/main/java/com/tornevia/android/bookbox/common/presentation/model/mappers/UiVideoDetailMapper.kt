package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.presentation.model.UiVideoDetail
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class UiVideoDetailMapper @Inject constructor() : UiMapper<VideoWithDetails, UiVideoDetail> {
    override fun mapToView(input: VideoWithDetails): UiVideoDetail {
        // Tags are only shown when a mark exists, even if input.tag is not empty.
        val hasMark = input.mark != null
        val progress = input.mark?.progressValue ?: 0
        val statusText = input.mark?.statusAndTime ?: ""
        // The progress note is dropped for WANT_TO and COMPLETED and when blank. Otherwise it is
        // joined with " · " to statusText, giving for example "status · 12/24".
        val progressDesc = input.mark?.let {
            if (it.status == Status.WANT_TO || it.status == Status.COMPLETED) ""
            else if(it.progressDesc.isBlank()) ""
            else " · ${it.progressDesc}"
        } ?: ""
        // Only the first comma-separated country and the first duration item are shown. Movies get
        // an empty episode count.
        return UiVideoDetail(
            avatar = input.video.avatar,
            title = input.video.title,
            sourceName = input.video.sourceName.ifEmpty { "暂无" },
            sourceUrl = input.video.sourceUrl,
            releaseDate = input.video.releaseDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")),
            country = input.video.country.split(",").firstOrNull() ?: "",
            episodes =if (input.video.type == VideoType.MOVIE) "" else input.video.episodes.toString(),
            durationMinute = (input.video.durationItems.firstOrNull() ?: 0L).let {
                // A missing or non-positive duration renders as "-", not "0分钟".
                if(it <= 0) "-" else "${it}分钟"
            },
            type = input.video.type.displayName,
            platformRatingName = input.video.platformRating.name,
            platformRating = input.video.platformRating.rating,
            markRating = input.mark?.validRating ?: 0f,
            markStatus = "$progress%",
            markProgress = progress / 100f,
            review = input.mark?.review ?: "",
            statusText = statusText + progressDesc,
            tags = if (hasMark) input.tag.map { it.name } else emptyList(),
            summary = input.video.desc.ifEmpty { "暂无简介" },
            crew = input.crew.sortedByDescending { it.sort },
            links = input.video.links,
            genre = input.genre
        )
    }

}
