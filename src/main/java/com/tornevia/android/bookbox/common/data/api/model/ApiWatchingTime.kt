/*
 * Holds a record that ties a user id and a video id, with its title, caption and avatar, to a
 * date, start and end times, current and total progress values, a review and a status; every field
 * is nullable.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiWatchingTime(
    val id: Long?,
    val videoId: Long?,
    val videoTitle: String?,
    val videoCaption: String?,
    val videoAvatar: String?,
    val uid: Long?,
    val dateAt: String?,
    val startTime: Int?,
    val endTime: Int?,
    val currentValue: Int?,
    val totalValue: Int?,
    val progressType: Int?,
    val progressTitle: String?,
    val review: String?,
    val status: Int?,
    val supplementMinute: Int?,
    val ticketId: Long?,
)
