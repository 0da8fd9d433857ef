/*
 * Groups count totals, type-to-count pairs, tag and genre lists, and resource and date item lists
 * into one immutable value with no logic of its own.
 */
package com.tornevia.android.bookbox.common.domain.model.yearstatistics

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.model.Genre

/**
 * As a data class, its equality, hashCode and copy cover all ten fields.
 */
data class YearStatistics(
    val watchingCount: Int,
    val excerptCount: Int,
    val reviewCount: Int,
    val bookType: List<Pair<BookType, Int>>,
    val videoType: List<Pair<VideoType, Int>>,
    val tag: List<CommonTag>,
    val genre: List<Genre>,
    val durationResource: List<YearStatisticsResourceItem>,
    val completedResource: List<YearStatisticsResourceItem>,
    val date: List<YearStatisticsDateItem>
)
