/*
 * Turns a domain Dashboard into the display model used by the dashboard views, in a book flavour
 * and a video flavour. Both flavours copy the four status counts and totals unchanged. Both build
 * each status's percent text from getPercent against totals, and turn the review, excerpt and
 * collection counts into strings. mapToBookView supplies no label arguments, while mapToVideoView
 * passes every label explicitly.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.Dashboard
import com.tornevia.android.bookbox.common.presentation.model.UiDashboardBase
import com.tornevia.android.bookbox.common.utils.Utils
import javax.inject.Inject
import kotlin.math.roundToInt

class UiDashboardBaseMapper @Inject constructor() {

    /**
     * Status prefixes and the count suffix are the book wording, while center, suffix and the
     * section labels fall back to whatever UiDashboardBase declares as defaults.
     */
    fun mapToBookView(input: Dashboard) : UiDashboardBase {
        // Labels are left at their defaults for books
        return UiDashboardBase(
            currentWatching = input.currentWatching,
            currentWatchingPercent = "在读 ${getPercent(input.currentWatching, input.totals)}%",
            currentWantTo = input.currentWantTo,
            currentWantToPercent = "想读 ${getPercent(input.currentWantTo, input.totals)}%",
            currentCompleted = input.currentCompleted,
            currentCompletedPercent = "读完 ${getPercent(input.currentCompleted, input.totals)}%",
            currentPaused = input.currentPaused,
            currentPausedPercent = "闲置 ${getPercent(input.currentPaused, input.totals)}%",
            centerText = Utils.coverMinuteToString(input.readingTime),
            suffixText = "${input.completedCount}本",
            review = input.reviewCount.toString(),
            excerpt = input.excerptCount.toString(),
            collectionText = input.collectionCount.toString(),
            totals = input.totals
        )
    }

    /**
     * Same numbers as mapToBookView, but with video status prefixes and every label passed in, so
     * nothing relies on UiDashboardBase defaults.
     */
    fun mapToVideoView(input: Dashboard) : UiDashboardBase {
        return UiDashboardBase(
            currentWatching = input.currentWatching,
            currentWatchingPercent = "在看 ${getPercent(input.currentWatching, input.totals)}%",
            currentWantTo = input.currentWantTo,
            currentWantToPercent = "想看 ${getPercent(input.currentWantTo, input.totals)}%",
            currentCompleted = input.currentCompleted,
            currentCompletedPercent = "看完 ${getPercent(input.currentCompleted, input.totals)}%",
            currentPaused = input.currentPaused,
            currentPausedPercent = "闲置 ${getPercent(input.currentPaused, input.totals)}%",
            center = "累计观看",
            centerText = Utils.coverMinuteToString(input.readingTime),
            suffix = "已看完",
            suffixText = "${input.completedCount}部",
            reviewLabel = "影评",
            review = input.reviewCount.toString(),
            excerptLabel = "每集说",
            excerpt = input.excerptCount.toString(),
            collectionLabel = "片单",
            collectionText = input.collectionCount.toString(),
            totals = input.totals
        )
    }

    /**
     * Percentages are rounded on their own, so the four shown values need not add up to 100:
     * counts 1, 1, 1 and 0 of a total of 3 each give 33, summing to 99.
     */
    private fun getPercent(value: Int, total: Int): Int {
        // A zero or negative total would otherwise divide by zero; every status then shows 0%.
        if (total <= 0) return 0
        // Done in Double so the fraction survives: 2 of 3 gives 66.67, which roundToInt turns into
        // 67, where integer division would give 66.
        val percent : Double = value.toDouble() * 100 / total.toDouble()
        return percent.roundToInt()
    }
}
