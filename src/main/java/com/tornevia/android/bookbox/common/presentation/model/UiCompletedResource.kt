/*
 * Describes a completed resource for display, with rating and count defaulting to zero and created
 * to today's date.
 */
package com.tornevia.android.bookbox.common.presentation.model

import com.tornevia.android.bookbox.common.ResourceType
import java.time.LocalDate

data class UiCompletedResource(
    val type: ResourceType,
    val id: Long,
    /** resource avatar */
    val avatar: String,
    val title: String,
    val caption: String,
    val rating: Int = 0,
    val platformRating: String = "",
    val completedCount: Int = 0,
    val created: LocalDate = LocalDate.now()
) {
    /**
     * Read from created, so it defaults to the current year.
     */
    val year
        get() = created.year
}
