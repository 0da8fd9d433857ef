/*
 * Holds a review tied to a resource, with every property required, and formats its creation time
 * for display.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.time.Instant
import java.time.format.DateTimeFormatter
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import com.squareup.moshi.JsonClass
import com.tornevia.android.bookbox.common.ResourceType

@JsonClass(generateAdapter = true)
data class RichReview(
    val id: Long,
    val resourceType: ResourceType,
    val resourceId: Long,
    val resourceTitle: String,
    val resourceAvatar: String,
    val uid: Long,
    val title: String,
    val content: String,
    val intro: String,
    val created: Instant,
) {
    /**
     * Converts through the toLocalDateTime extension, then prints year/month/day with no padding
     * on month and day, followed by zero-padded 24-hour hours and minutes.
     */
    fun formatCreated(): String = created.toLocalDateTime()
        .format(DateTimeFormatter.ofPattern("yyyy/M/d HH:mm"))
}
