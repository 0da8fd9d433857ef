/*
 * Carries twelve non-null fields per item, among them text, a Status, counters and a Float score,
 * all required when StatsBVJsonAdapter reads JSON.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonClass
import com.tornevia.android.bookbox.common.domain.model.Status

@JsonClass(generateAdapter = true)
data class StatsBV(
    val id: Long,
    val bvType: Int,
    val title: String,
    val cover: String,
    val caption: String,
    val rating: Int,
    val review: String,
    val status: Status,
    val completedCount: Int,
    val resurrectionDays: Int,
    val duration: Int,
    val score: Float
)
