/*
 * Groups statistic items with the resource type and date they belong to, as one data class value
 * with field-wise equality.
 */
package com.tornevia.android.bookbox.dashboarddate

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.StatisticDataItem
import java.time.LocalDate

data class DashboardDateData(
    val resourceType: ResourceType,
    val date: LocalDate,
    val items: List<StatisticDataItem>
)
