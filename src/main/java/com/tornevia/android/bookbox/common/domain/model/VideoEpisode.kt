/*
 * Describes one episode of a video, carrying the video's title, caption and avatar alongside
 * season and episode numbers, air date, start time and platform; only id is required.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.time.LocalDate
import java.time.LocalTime

data class VideoEpisode(
    val id: Long,
    val username: String = "",
    val videoId: Long = 0L,
    val videoTitle: String = "",
    val videoCaption: String = "",
    val videoAvatar: String = "",
    val name: String = "",
    val episodeNumber: Int = 1,
    val seasonNumber: Int = 1,
    val airDate: LocalDate = LocalDate.now(),
    val startTime: LocalTime = LocalTime.of(23, 59),
    val platform: String = ""
)
