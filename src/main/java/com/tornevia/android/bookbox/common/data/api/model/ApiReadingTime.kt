/*
 * Holds one reading time record exchanged as JSON: book details, uid, date, start and end times,
 * page or custom progress, status, supplement minutes and ticket id, every one nullable.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties without a Json annotation (id, uid, review, status) use their own names as keys; the
 * rest map to the snake_case names given.
 */
@JsonClass(generateAdapter = true)
data class ApiReadingTime(
    val id: Long?,
    @Json(name = "book_id") val bookId: Long?,
    @Json(name = "book_title") val bookTitle: String?,
    @Json(name = "book_subtitle") val bookSubtitle: String?,
    @Json(name = "book_caption") val bookCaption: String?,
    @Json(name = "book_avatar") val bookAvatar: String?,
    val uid: Long?,
    @Json(name = "date_at") val dateAt: String?,
    @Json(name = "start_time") val startTime: Int?,
    @Json(name = "end_time") val endTime: Int?,
    val review: String?,
    @Json(name = "progress_page") val progressPage: Int?,
    @Json(name = "progress_total_pages") val progressTotalPages: Int?,
    @Json(name = "progress_custom") val progressCustom: String?,
    @Json(name = "progress_custom_percent") val progressCustomPercent: Int?,
    val status: Int?,
    @Json(name = "supplement_minute") val supplementMinute: Int?,
    @Json(name = "ticket_id") val ticketId: Long?,
)
