package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonClass

/**
 * 年度年份统计项
 */
@JsonClass(generateAdapter = true)
data class ApiYearStat(
    val year: Int,
    val minutes: Long,
)
