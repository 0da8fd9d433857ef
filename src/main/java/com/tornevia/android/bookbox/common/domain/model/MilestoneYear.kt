/*
 * One year's duration entry; MilestoneData.duration adds these into a total.
 */
package com.tornevia.android.bookbox.common.domain.model

data class MilestoneYear(
    /**
     * 年
     */
    val year: Int,

    /**
     * 时长
     */
    val duration: Long
)
