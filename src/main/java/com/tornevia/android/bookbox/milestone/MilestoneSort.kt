/*
 * Sort options for milestones, each giving a fixed display label through displayName.
 */
package com.tornevia.android.bookbox.milestone

enum class MilestoneSort {
    NORMAL,
    DURATION,
    COMPLETED_COUNT,
    RATING;

    val displayName get() = when(this) {
        NORMAL -> "默认"
        DURATION -> "时长"
        COMPLETED_COUNT -> "重刷数"
        RATING -> "评分"
    }
}
