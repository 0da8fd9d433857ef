/*
 * Maps ResourceStatistics to its UI form: duration is formatted through Utils.coverMinuteToString,
 * the same helper the reading-time mapper uses, and the completed count is shown followed by a
 * fixed suffix.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.ResourceStatistics
import com.tornevia.android.bookbox.common.presentation.model.UiResourceStatistics
import com.tornevia.android.bookbox.common.utils.Utils
import javax.inject.Inject

class UiResourceStatisticsMapper @Inject constructor() : UiMapper<ResourceStatistics, UiResourceStatistics> {

    override fun mapToView(input: ResourceStatistics) = UiResourceStatistics(
        sumTime = Utils.coverMinuteToString(input.duration),
        sumEcho = "${input.completed}次"
    )
}
