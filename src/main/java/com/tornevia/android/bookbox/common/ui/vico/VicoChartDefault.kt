/*
 * Holds the fixed color palette that MonthChart passes to the chart style and that the threshold
 * line uses.
 */
package com.tornevia.android.bookbox.common.ui.vico

import androidx.compose.ui.graphics.Color

object VicoChartDefault {
    /**
     * Each code is a packed ARGB Long that is handed to Compose's Color(Long) below.
     */
    private const val COLOR_1_CODE = 4281255881
    private const val COLOR_2_CODE = 4290159326
    private const val COLOR_3_CODE = 4284133871
    private const val COLOR_4_CODE = 4294949248
    private const val COLOR_5_CODE = 4292377216
    private const val COLOR_6_CODE = 4287469747
    private const val COLOR_7_CODE = 4292635050
    private const val COLOR_8_CODE = 4278690468
    private const val COLOR_9_CODE = 4288315345
    private const val COLOR_10_CODE = 4283993557
    private const val COLOR_11_CODE = 4284588200
    private const val COLOR_12_CODE = 4287733387

    private val color1 = Color(COLOR_1_CODE);
    private val color2 = Color(COLOR_2_CODE);
    private val color3 = Color(COLOR_3_CODE);
    private val color4 = Color(COLOR_4_CODE);
    private val color5 = Color(COLOR_5_CODE);
    private val color6 = Color(COLOR_6_CODE)
    private val color7 = Color(COLOR_7_CODE);
    private val color8 = Color(COLOR_8_CODE);
    private val color9 = Color(COLOR_9_CODE);
    private val color10 = Color(COLOR_10_CODE);
    private val color11 = Color(COLOR_11_CODE);
    private val color12 = Color(COLOR_12_CODE);

    /**
     * These twelve colors are the column colors given to rememberVicoChartStyle.
     */
    val columnChartColors = listOf(
        color1, color2, color3, color4, color5, color6,
        color7, color8, color9, color10, color11, color12
    )
    /**
     * The line layer reuses color2, which is also the second column color.
     */
    val lineChartColors = listOf(color2)
    /**
     * Used both for the threshold line and for its label background.
     */
    val thresholdLineColor = color4
}
