/*
 * Records one Status with its own id, a uid, a resource id and a creation time.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.time.LocalDateTime

data class StatusTimeline(
    val id: Long,
    val uid: Long,
    val resourceId: Long,
    val status: Status,
    val created: LocalDateTime
)
