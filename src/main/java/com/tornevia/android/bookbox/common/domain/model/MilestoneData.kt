/*
 * Record of one item's identity, origin, scoring and tags for a milestone view. It stores per-year
 * durations in a list and derives the total from that list instead of keeping it as a field.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.ResourceType
import java.time.LocalDate

data class MilestoneData(
    /**
     * ID
     */
    val id: Long,

    /**
     * {@link ResourceType}
     */
    val resourceType: ResourceType,

    /**
     * 平台
     */
    val platform: String,

    /**
     * 国家
     */
    val country: List<String>,

    /**
     * 项目类型
     */
    val itemType: Int,

    /**
     * 封面
     */
    val cover: String,

    /**
     * 标题
     */
    val title: String,

    /**
     * 评分
     */
    val rating: Float,

    /**
     * 完成次数
     */
    val completedCount: Int,

    /**
     * 平台评分
     */
    val platformRating: PlatformRating,

    /**
     * 日期
     */
    val dateAt: LocalDate,

    /**
     * 标签
     */
    val tag: List<String> = listOf(),

    /**
     * 风格
     */
    val genre: List<String> = listOf(),

    /**
     * 年度时长
     */
    val year: List<MilestoneYear> = listOf()
) {
    /**
     * Sums the duration of every year entry and recomputes it on each read. An empty list gives 0,
     * and entries of 120 and 30 give 150.
     */
    val duration get() = year.map { it.duration }.sum()
}
