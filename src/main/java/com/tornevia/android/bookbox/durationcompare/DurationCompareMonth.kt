/*
 * Holds one Month with three lists of (key, Long) pairs named day, week and hour.
 */
package com.tornevia.android.bookbox.durationcompare

import java.time.Month

/**
 * By default every pair starts at 0L, with keys 1–31 for day, 1–7 for week and 0–23 for hour.
 */
data class DurationCompareMonth(
    val month: Month,
    val day: List<Pair<Int, Long>> = (1..31).map { Pair(it, 0L) },
    val week: List<Pair<Int, Long>> = (1..7).map { Pair(it, 0L) },
    val hour: List<Pair<Int, Long>> = (0..23).map { Pair(it, 0L) },
)
