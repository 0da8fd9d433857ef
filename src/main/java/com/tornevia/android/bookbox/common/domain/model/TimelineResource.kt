/*
 * Holds one timeline entry: a resource's rating, review, status and status time, with a date and
 * label derived from them.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.utils.toLocalDate
import java.time.Instant
import java.time.LocalDate

data class TimelineResource (
    val type: ResourceType,
    val id: Long,
    val title: String,
    val avatar: String,
    val rating: Int,
    val status: Status,
    val review: String,
    val statusTime: Instant,
) {
    /**
     * Computed on first read from statusTime, then reused.
     */
    val date: LocalDate by lazy {
        statusTime.toLocalDate()
    }

    val statusText: String get() = status.getName(type)
}
