/*
 * Puts timeline cells in ascending date order; under compareValues, a cell whose date is null
 * sorts before dated ones.
 */
package com.tornevia.android.bookbox.timeline

import com.tornevia.android.bookbox.common.presentation.model.UiTimelineCell

class UiTimelineCellComparator : Comparator<UiTimelineCell> {
    override fun compare(o1: UiTimelineCell, o2: UiTimelineCell): Int {
        return compareValues(o1.date, o2.date)
    }
}
