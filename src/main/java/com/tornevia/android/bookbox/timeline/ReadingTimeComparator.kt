/*
 * Sorts reading times by dateAt in ascending order; a null dateAt sorts ahead of any set value.
 */
package com.tornevia.android.bookbox.timeline

import com.tornevia.android.bookbox.common.domain.model.ReadingTime

class ReadingTimeComparator: Comparator<ReadingTime> {
    override fun compare(o1: ReadingTime, o2: ReadingTime): Int {
        return compareValues(o1.dateAt, o2.dateAt)
    }
}
