/*
 * Adapts one upstream value for a wrapped SuspendBlock. The case number fixed at construction
 * picks a branch that casts the incoming value, then converts, counts, tests or filters it, and
 * calls the delegate at most once. The two constructor fields are the only state, so an instance
 * applies the same branch to every value it receives. Some branches drop values instead of
 * forwarding them: non-positive longs, nulls and unsuccessful results. A value whose runtime type
 * does not match the branch makes the cast throw before the delegate is reached.
 */
package unnamed

import java.time.YearMonth

/**
 * Implements SuspendBlock itself, so an instance can go anywhere a SuspendBlock is expected and
 * can sit in front of another one.
 */
class MappingTransformer(
    private val case: Int,
    private val delegate: SuspendBlock
) : SuspendBlock {

    /**
     * Suspends only inside the delegate call; each branch finishes its conversion before making
     * that single call.
     */
    override suspend operator fun invoke(value: Any?) {
        when (case) {
            0 -> {
                val data = value as VideoWithDetails
                val v = data.video
                // Footer parts: year, first country, up to two genres, episodes, runtime
                val tagList = mutableListOf(v.releaseDate.year.toString()).apply {
                    // split always returns at least one element, so the empty-string fallback is
                    // not reached. A blank first segment, from an empty country or a leading
                    // comma, is skipped by the check below.
                    val country = v.country.split(",").firstOrNull() ?: ""
                    if (country.isNotBlank()) {
                        add(country)
                    }
                    // Keeps indices 0 and 1 only, so at most two genre names appear, joined by a
                    // space.
                    val genreStr = data.genre.filterIndexed { index, _ -> index <= 1 }
                        .joinToString(" ") { it.name }
                    if (genreStr.isNotBlank()) {
                        add(genreStr)
                    }
                    // Movies get no episode part; every other type shows the episode count, even
                    // when it is zero.
                    if (v.type != VideoType.Movie) {
                        add("${v.episodes}集")
                    }
                    // Only the first value of lazyHolder is used; an empty list or a non-positive
                    // value leaves the runtime part out.
                    val timelength = v.lazyHolder.value.firstOrNull() ?: 0L
                    if (timelength > 0) {
                        add("${timelength}分钟")
                    }
                }
                // cover and avatar get the same image, and background falls back to it when the
                // backdrop is blank.
                delegate.invoke(VideoCard(
                    name = v.title,
                    footer = tagList.joinToString(" / "),
                    avatar = v.avatar,
                    cover = v.avatar,
                    background = v.backdrop.ifBlank { v.avatar },
                ))
            }

            1 -> {
                // Zero and negative values are dropped, so this branch only forwards positive
                // numbers.
                value as Long
                if (value > 0) {
                    delegate(value)
                }
            }

            2 -> {
                // Forwards the element count, not the set itself.
                value as Set<Any>
                delegate(value.size)
            }

            3 -> {
                value as List<ReviewListContent>
                // The list goes through toImmutableList, so the delegate receives an immutable
                // list type rather than the incoming list.
                delegate(value.toImmutableList())
            }

            4 -> {
                value as Check
                // Forwards only the Boolean result of isChecked.
                delegate(value.isChecked())
            }

            5 -> {
                // Uses the same positive-only filter as case 1.
                value as Long
                if (value > 0) {
                    delegate(value)
                }
            }

            6 -> {
                value as Set<Any>
                delegate(value.size)
            }

            7 -> {
                value as List<ReviewListContent>
                delegate(value.toImmutableList())
            }

            8 -> {
                value as Check
                delegate(value.isChecked())
            }

            9 -> {
                value as Set<Any>
                delegate(value.size)
            }

            10 -> {
                value as Set<Any>
                delegate(value.size)
            }

            11 -> {
                // A null is swallowed here, while cases 17 to 20 forward null.
                value as VideoSeries?
                if (value != null) {
                    delegate(value)
                }
            }

            12 -> {
                value as VideoSeries
                // Prefers the backdrop image for the cover and uses the plain cover only when the
                // backdrop is blank.
                delegate(value.let {
                    SeriesInfo(
                        name = it.seriesTitle,
                        desc = it.desc,
                        cover = it.backdrop.ifBlank { it.cover }
                    )
                })
            }

            13 -> {
                value as List<VideoWithMark>
                delegate(value.run {
                    // Entries without a mark count as not completed. Example: 3 completed out of 4
                    // gives the label "看完 3/4部" and progress 0.75f.
                    val completed = count { it.mark?.status == ReadingStatus.COMPLETED }
                    // The isEmpty guard gives an empty list 0f progress instead of the NaN that 0f
                    // divided by 0 would produce.
                    ProgressItem(
                        "看完 $completed/${size}部",
                        if (isEmpty()) 0f else completed.toFloat() / size
                    )
                })
            }

            14 -> {
                value as Check
                delegate(value.isChecked())
            }

            15 -> {
                // A null pair is dropped and a non-null pair is forwarded unchanged.
                value as Pair<Int, Int>?
                if (value != null) {
                    delegate(value)
                }
            }

            16 -> {
                // Handled exactly like case 15.
                value as Pair<Int, Int>?
                if (value != null) {
                    delegate(value)
                }
            }

            17 -> {
                // A null input is forwarded as null rather than dropped, so the delegate must
                // accept a missing MonthlyStats.
                value as MonthlyInput?
                delegate(value?.let {
                    // YearMonth.of throws DateTimeException when the month is outside 1 to 12 or
                    // the year is out of range, and that exception leaves invoke.
                    MonthlyStats(
                        month = YearMonth.of(it.year, it.month),
                        bvCount = it.bvCount,
                        totalMinutes = it.totalMinutes,
                        avgDailyMinutes = it.avgDailyMinutes,
                        activityDays = it.activityDays,
                        growthRate = it.growthRate,
                        dateStats = it.dateStats,
                        hourStats = it.hourStats,
                        periodStats = it.periodStats,
                        periodBadge = it.periodBadge,
                        periodTip = it.periodTip,
                        highlightStats = it.highlightStats,
                        bvs = it.bvs
                    )
                })
            }

            18 -> {
                // Copies each cached field into TotalStats under the same name; a null input
                // becomes a null argument to the delegate.
                value as CachedTotalStats?
                delegate.invoke(value?.run {
                    TotalStats(
                        totalMinutes = totalMinutes,
                        avgDailyMinutes = avgDailyMinutes,
                        activityDays = activityDays,
                        longestStreak = longestStreak,
                        completedCount = completedCount,
                        totalCount = totalCount,
                        excerptCount = excerptCount,
                        reviewCount = reviewCount,
                        yearStats = yearStats,
                        bestPicks = bestPicks,
                        yearPicks = yearPicks,
                        peekHour = peekHour,
                        periodStats = periodStats,
                        periodBadge = periodBadge,
                        periodTip = periodTip,
                        tag = tag,
                        genre = genre,
                        celebrities = celebrities,
                        highlightStats = highlightStats,
                        ratingBadge = ratingBadge,
                        ratingStats = ratingStats
                    )
                })
            }

            19 -> {
                // Copies the cached week fields one to one into WeekStats; null stays null.
                value as CachedWeekStats?
                delegate.invoke(value?.run {
                    WeekStats(
                        startDate = startDate,
                        endDate = endDate,
                        bvCount = bvCount,
                        totalMinutes = totalMinutes,
                        avgDailyMinutes = avgDailyMinutes,
                        activityDays = activityDays,
                        prevLastDayActive = prevLastDayActive,
                        growthRate = growthRate,
                        dateStats = dateStats,
                        hourStats = hourStats,
                        periodStats = periodStats,
                        periodBadge = periodBadge,
                        periodTip = periodTip,
                        highlightStats = highlightStats,
                        bvs = bvs
                    )
                })
            }

            20 -> {
                // Builds StatsState from the cached year fields under matching names; null stays
                // null.
                value as CachedYearStats?
                delegate.invoke(value?.run {
                    StatsState(
                        year = year,
                        bvCount = bvCount,
                        totalMinutes = totalMinutes,
                        avgDailyMinutes = avgDailyMinutes,
                        activityDays = activityDays,
                        growthRate = growthRate,
                        heatMapItems = heatMapItems,
                        monthPick = monthPick,
                        monthStats = monthStats,
                        ratingStats = ratingStats,
                        ratingBadge = ratingBadge,
                        tag = tag,
                        genre = genre,
                        hourStats = hourStats,
                        periodStats = periodStats,
                        periodBadge = periodBadge,
                        periodTip = periodTip,
                        highlightStats = highlightStats,
                        bvs = bvs
                    )
                })
            }

            21 -> {
                value as List<SupportSite>
                // Copies each site into a SiteItem field by field, keeps the order, then makes the
                // result immutable.
                delegate(value.map {
                    SiteItem(
                        logo = it.logo,
                        favicon = it.favicon,
                        name = it.name,
                        url = it.url,
                        domain = it.domain
                    )
                }.toImmutableList())
            }

            22 -> {
                value as Set<Any>
                delegate(value.size)
            }

            23 -> {
                value as Set<Any>
                // Forwards only whether the set has elements, so an empty set gives false.
                delegate(value.isNotEmpty())
            }

            24 -> {
                value as List<ReadRecord>
                // Each record keeps only its title; the other two StatsRow arguments are always an
                // empty string and false.
                delegate(value.map { StatsRow(it.title, "", false) })
            }

            25 -> {
                value as Set<Any>
                delegate(value.size)
            }

            26 -> {
                value as Set<Any>
                delegate(value.isNotEmpty())
            }

            27 -> {
                value as Set<Any>
                delegate(value.size)
            }

            28 -> {
                value as Set<Any>
                delegate(value.isNotEmpty())
            }

            else -> {
                // Covers every case number not listed above, including negatives. Only results
                // whose isSuccess returns true are forwarded; failures are dropped without any
                // call.
                value as ActionResult
                if (value.isSuccess()) {
                    delegate(value)
                }
            }
        }
    }
}
