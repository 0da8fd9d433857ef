/*
 * Converts a scheduled episode record into its UI model, wrapping the single episode number in a
 * list.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.VideoEpisode
import com.tornevia.android.bookbox.common.presentation.model.UiVideoEpisode
import java.time.LocalTime
import java.time.temporal.ChronoField
import javax.inject.Inject

class UiVideoEpisodeMapper @Inject constructor() : UiMapper<VideoEpisode, UiVideoEpisode> {
    /**
     * A start time whose minute of day equals that of LocalTime.MAX (23:59, at any seconds value)
     * is shown as an empty string. Any other time uses LocalTime.toString, which prints seconds
     * only when they are non-zero.
     */
    override fun mapToView(input: VideoEpisode): UiVideoEpisode =
        UiVideoEpisode(
            id = input.id,
            username = input.username,
            videoId = input.videoId,
            videoTitle = input.videoTitle,
            videoAvatar = input.videoAvatar,
            videoCaption = input.videoCaption,
            episode = listOf(input.episodeNumber),
            platform = input.platform,
            time = if (input.startTime.getLong(ChronoField.MINUTE_OF_DAY) == LocalTime.MAX.getLong(ChronoField.MINUTE_OF_DAY)) "" else input.startTime.toString()
        )
}
