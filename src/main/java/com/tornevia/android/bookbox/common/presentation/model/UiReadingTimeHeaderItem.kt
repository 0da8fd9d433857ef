/*
 * Holds six preformatted summary strings, each "-" when unset, and lays them out as ordered
 * label/value rows for a reading or watching header.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiReadingTimeHeaderItem(
    val startDate: String = "-",
    val endDate: String = "-",
    val dayCount: String = "-",
    val completedCount: String = "-",
    val totalTime: String = "-",
    val dailyTime: String = "-",
) {
    /**
     * Row order is fixed, and only the completed and total-time labels differ from getWatchingRow,
     * so both rows must change together.
     */
    fun getReadingRow(): List<Pair<String, String>> {
        return listOf(
            Pair("开始时间", startDate),
            Pair("结束时间", endDate),
            Pair("有效天数", dayCount),
            Pair("读完", completedCount),
            Pair("阅读时长", totalTime),
            Pair("平均每天", dailyTime),
        )
    }
    fun getWatchingRow(): List<Pair<String, String>> {
        return listOf(
            Pair("开始时间", startDate),
            Pair("结束时间", endDate),
            Pair("有效天数", dayCount),
            Pair("看完", completedCount),
            Pair("观看时长", totalTime),
            Pair("平均每天", dailyTime),
        )
    }
}
