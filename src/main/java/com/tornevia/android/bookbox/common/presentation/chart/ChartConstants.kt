/*
 * Holds a shared palette of six chart colors, parsed from hex strings only on first access and
 * then reused for every later read.
 */
package com.tornevia.android.bookbox.common.presentation.chart

import android.graphics.Color

object ChartConstants {

    val defaultColors: List<Int> by lazy {
        listOf<Int>(
            Color.parseColor("#516b91"),
            Color.parseColor("#59c4e6"),
            Color.parseColor("#edafda"),
            Color.parseColor("#93b7e3"),
            Color.parseColor("#a5e7f0"),
            Color.parseColor("#cbb0e3"),
        )
    }
}
