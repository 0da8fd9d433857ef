/*
 * Defines the closed set of events that edit a milestone filter: one seeds a whole
 * MilestoneFilter, most replace a single field, one carries a callback taking a MilestoneFilter,
 * and one carries no data.
 */
package com.tornevia.android.bookbox.milestone

import kotlin.ranges.ClosedFloatingPointRange

sealed interface MilestoneFilterEvent {
    data class Initial(val value: MilestoneFilter) : MilestoneFilterEvent
    /**
     * A closed float range includes both of its bounds, so a rating equal to either end lies
     * inside it.
     */
    data class ChangeRating(val value: ClosedFloatingPointRange<Float>) : MilestoneFilterEvent
    data class ChangeYear(val value: Int) : MilestoneFilterEvent
    data class ChangeGenre(val value: String) : MilestoneFilterEvent
    data class ChangeTag(val value: String) : MilestoneFilterEvent
    data class ChangeCountry(val value: String) : MilestoneFilterEvent
    data class ChangePublisher(val value: String) : MilestoneFilterEvent
    data class ChangeType(val value: String) : MilestoneFilterEvent
    data class ChangeSort(val value: MilestoneSort) : MilestoneFilterEvent
    data class Submit(val callback: (MilestoneFilter) -> Unit) : MilestoneFilterEvent
    data object Reset : MilestoneFilterEvent
}
