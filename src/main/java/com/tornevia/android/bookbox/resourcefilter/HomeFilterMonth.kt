/*
 * Lists recent-month windows with numeric codes and display labels.
 */
package com.tornevia.android.bookbox.resourcefilter

enum class HomeFilterMonth(val code: Int) {
    ONE_MONTH(1),
    THREE_MONTH(3),
    SIX_MONTH(6);

    fun getDesc(): String {
        return when (this) {
            ONE_MONTH -> "近1个月"
            THREE_MONTH -> "近3个月"
            SIX_MONTH -> "近6个月"
        }
    }

    companion object {
        /**
         * Returns null for an unmatched code, e.g. fromCode(2); fromCode(3) gives THREE_MONTH.
         */
        fun fromCode(value: Int) =
            HomeFilterMonth.entries.firstOrNull { it.code == value }
    }
}
