/*
 * Orders watching times from the smallest dateAt upward; compareValues treats a null dateAt as
 * less than any value.
 */
package com.tornevia.android.bookbox.timeline

import com.tornevia.android.bookbox.common.domain.model.WatchingTime

class WatchingTimeComparator : Comparator<WatchingTime> {
    override fun compare(o1: WatchingTime, o2: WatchingTime): Int {
        return compareValues(o1.dateAt, o2.dateAt)
    }
}
