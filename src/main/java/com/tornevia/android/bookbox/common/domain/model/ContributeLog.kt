/*
 * Record of one change: who made it, which field, the action, old and new values, and when.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.time.Instant

data class ContributeLog(
    val id: Long,
    val uid: Long,
    val username: String,
    val avatar: String,
    val field: String,
    val action: String,
    val originalValue: String,
    val value: String,
    val created: Instant,
)
