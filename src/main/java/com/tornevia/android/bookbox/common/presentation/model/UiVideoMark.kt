/*
 * Holds a mark on one video as presentation data; every field except episodes, which defaults to
 * zero, must be supplied.
 */
package com.tornevia.android.bookbox.common.presentation.model

import com.tornevia.android.bookbox.common.domain.model.Status
import java.time.LocalDateTime

data class UiVideoMark(
    val videoId : Long,
    val status: Status,
    val rating: Int,
    val comment: String,
    val progress: String,
    val progressRate: String,
    val tags: List<String>,
    val episodes: Int = 0,
    val markTime: LocalDateTime,
)
