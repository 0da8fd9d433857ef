/*
 * Carries the book and video milestone lists, plus an optional resource type, as one input for the
 * milestone poster.
 */
package com.tornevia.android.bookbox.milestoneposter

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.MilestoneData

data class MilestonePosterData(
    val bookItems: List<MilestoneData>,
    val videoItems: List<MilestoneData>,
    val type: ResourceType?
)
