/*
 * Holds one dashboard resource entry and builds its display strings from the stored fields each
 * time they are read; dateAt defaults to today when omitted.
 */
package com.tornevia.android.bookbox.dashboard

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.utils.Utils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

data class UiDashboardResourceItem(
    val id: Long,
    val resourceId: Long,
    val title: String,
    val rating: Float,
    val avatar: String,
    val type: ResourceType,
    val dateAt: LocalDate = LocalDate.now(),
    val duration: Long = 0,
){
    /**
     * Zero-padded month and day, then a label taken from the type.
     */
    val dateDesc: String
        get() = "${dateAt.format(DateTimeFormatter.ofPattern("MM/dd"))} ${type.resourceLabel.first.second}"
    val durationDesc get() = "${Utils.coverMinuteToString(duration)}"
    /**
     * Rounds to one decimal place using the default locale, so the decimal separator follows the
     * device setting.
     */
    val ratingDesc get() = "%.1f".format(Locale.getDefault(), rating)
}
