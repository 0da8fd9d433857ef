/*
 * Turns a minute count into a heat level by whole hours and into an hours-and-minutes label, both
 * recomputed on every read.
 */
package com.tornevia.android.bookbox.monthlysummarize

import com.tornevia.android.bookbox.common.domain.model.HeatLevel
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class UiHeatItem (val duration: Long = 0) {
    val heatLevel: HeatLevel
        get() {
            val (h, min) = duration.toDuration(DurationUnit.MINUTES).toComponents { h, m, _, _ ->  Pair(h, m)}
            // Only whole hours count, so 299 minutes splits into 4h59m and gives Four, and
            // anything under 120 minutes gives One.
            return when {
                h >= 5 -> HeatLevel.Five
                h >= 4 -> HeatLevel.Four
                h >= 3 -> HeatLevel.Three
                h >=2 -> HeatLevel.Two
                else -> HeatLevel.One
            }
        }
    val durationText: String
        get() {
            val (h, min) = duration.toDuration(DurationUnit.MINUTES).toComponents { h, m, _, _ ->  Pair(h, m)}
            // Minutes are not zero-padded, so 65 minutes reads 1h5m.
            return "${h}h${min}m"
        }
}
