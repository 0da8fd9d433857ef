/*
 * Defines four heatmap levels, LEVEL0 through LEVEL3, in declaration order.
 */
package com.tornevia.android.bookbox.common.domain.model.calendar

enum class HeatmapLevel {
    LEVEL0,
    LEVEL1,
    LEVEL2,
    LEVEL3
}
