/*
 * Sort orders for dashboard resource lists, each with a display label.
 */
package com.tornevia.android.bookbox.dashboard

enum class ResourceSort {
    RATING,
    DURATION,
    DATE;

    val desc get() = when(this) {
        RATING -> "按评分"
        DURATION -> "按时长"
        DATE -> "按时间"
    }
}
