/*
 * Holds a poster's resource type, its string–flag pairs, its month, and whether it shows a whole
 * year.
 */
package com.tornevia.android.bookbox.dashboardposter

import com.tornevia.android.bookbox.common.ResourceType

import java.time.YearMonth

import kotlin.Pair

data class DashboardPosterData(
    val resourceType: ResourceType,
    val items: List<Pair<String, Boolean>>,
    val yearMonth: YearMonth,
    val isYearMode: Boolean,
)
