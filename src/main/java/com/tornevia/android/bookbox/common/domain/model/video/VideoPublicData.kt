/*
 * Holds one video's public fields as immutable values, with countries, genres and crew as lists;
 * being a data class, equality and copy cover every field.
 */
package com.tornevia.android.bookbox.common.domain.model.video

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre

data class VideoPublicData(
    val id: Long,
    val title: String,
    val avatar: String,
    val desc: String,
    val releaseDate: String,
    val episode: Int,
    val country: List<String>,
    val type: VideoType,
    val genre: List<Genre>,
    val tmdb: String,
    val crew: List<VideoCrew>,
)
