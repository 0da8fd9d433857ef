/*
 * Holds dashboard figures for display: four status counts, each paired with a preformatted
 * percentage string, label-and-value text pairs, and a grand total.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiDashboardBase(
    val currentWatching: Int = 0,
    val currentWatchingPercent: String = "0%",
    val currentWantTo: Int = 0,
    val currentWantToPercent: String = "0%",
    val currentCompleted: Int = 0,
    val currentCompletedPercent: String = "0%",
    val currentPaused: Int = 0,
    val currentPausedPercent: String = "0%",
    val readingTimeLabel: String = "累计阅读",
    val readingTime: String = "",
    val completedLabel: String = "已读完",
    val completed: String = "",
    val excerptLabel: String = "书摘",
    val excerpt: String = "",
    val reviewLabel: String = "书评",
    val review: String = "",
    val collectionLabel: String = "书单",
    val collection: String = "",
    val totals: Int = 0
) {

    /**
     * Builds two lines: the fixed label, then totals; for example, totals 12 gives the label, a
     * newline, then 12.
     */
    val centerText: String
        get() = "总共\n${totals}"

}
