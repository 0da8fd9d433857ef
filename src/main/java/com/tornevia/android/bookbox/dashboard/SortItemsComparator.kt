/*
 * Orders dashboard resource items from high to low by the field that ResourceSort selects.
 */
package com.tornevia.android.bookbox.dashboard

import kotlin.comparisons.compareValues

class SortItemsComparator(
    private val sort: ResourceSort
) : Comparator<UiDashboardResourceItem> {
    override fun compare(o1: UiDashboardResourceItem, o2: UiDashboardResourceItem): Int {
        // The swapped arguments give descending order: ratings 4.5 and 3.0 put 4.5 first.
        // compareValues ranks null lowest, so items with a null key go last.
        return compareValues(key(o2), key(o1))
    }

    private fun key(item: UiDashboardResourceItem): Comparable<*> =
        when (sort) {
            ResourceSort.RATING -> {
                item.rating
            }
            ResourceSort.DURATION -> {
                item.duration
            }
            ResourceSort.DATE -> {
                item.dateAt
            }
        }
}
