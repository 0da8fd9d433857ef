/*
 * Pairs a date with four level values of the DayLevel, WeekLevel, MonthLevel and YearLevel types;
 * any level left out of the constructor call becomes that type's Level0.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import java.time.LocalDate
import unnamed.DayLevel
import com.squareup.moshi.JsonClass
import unnamed.MonthLevel
import unnamed.WeekLevel
import unnamed.YearLevel

@JsonClass(generateAdapter = true)
data class HeatMapItem(
    val date: LocalDate,
    val activityLevel: DayLevel = DayLevel.Level0,
    val watchingLevel: WeekLevel = WeekLevel.Level0,
    val completedLevel: MonthLevel = MonthLevel.Level0,
    val noteLevel: YearLevel = YearLevel.Level0,
)
