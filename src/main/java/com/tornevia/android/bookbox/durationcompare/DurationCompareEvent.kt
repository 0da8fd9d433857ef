/*
 * Events the comparison view model handles: the initial data to load, then month selections.
 */
package com.tornevia.android.bookbox.durationcompare

import java.time.Month

sealed interface DurationCompareEvent {
    data class Initial(val data: DurationCompareData): DurationCompareEvent
    data class SelectMonth(val value: Month): DurationCompareEvent
}
