/*
 * Filter criteria for video lists. The defaults are any type, ratings 0 to 50, MARKED_DESC sort
 * and WATCHING status, with empty or zero tag, country, genre, year and month range.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.VideoType

data class VideoFilter(
    val type: VideoType? = null,
    val minRating: Int = 0,
    val maxRating: Int = 50,
    val sort: Sort = Sort.MARKED_DESC,
    val status: Status = Status.WATCHING,
    val tag: String = "",
    val country: String = "",
    val genreId: Long = 0L,
    val publishYear: Int = 0,
    val monthRange: Int = 0
)
