/*
 * Carries a nullable id, name, rating, works count, works average, review, avatar and initial.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCelebrityStat(
    val id: Long?,
    val name: String?,
    val rating: Float?,
    val worksCount: Int?,
    val worksAvg: Float?,
    val review: String?,
    val avatar: String?,
    val initial: String?
)
