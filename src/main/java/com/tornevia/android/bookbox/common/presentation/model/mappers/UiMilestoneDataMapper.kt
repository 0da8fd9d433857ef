/*
 * Converts a milestone record into the display strings of a milestone card.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.MilestoneData
import com.tornevia.android.bookbox.common.presentation.model.UiMilestoneData
import com.tornevia.android.bookbox.common.utils.Utils
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class UiMilestoneDataMapper @Inject constructor() : UiMapper<MilestoneData, UiMilestoneData> {
    /**
     * A zero or negative duration gives an empty string instead of a formatted one. The completed
     * count gets a fixed text suffix. The date uses month and day without zero padding, so a
     * single-digit month shows one digit.
     */
    override fun mapToView(input: MilestoneData): UiMilestoneData {
        return UiMilestoneData(
            id = input.id,
            type = input.resourceType,
            cover = input.cover,
            title = input.title,
            rating = input.rating,
            platformRating = input.platformRating.toString(),
            completedCount = "${input.completedCount}刷",
            duration = if (input.duration > 0) Utils.getDurationMinuteDisplayName(input.duration, false) else "",
            dateAt = input.dateAt.format(DateTimeFormatter.ofPattern("yyyy/M/d"))
        )
    }
}
