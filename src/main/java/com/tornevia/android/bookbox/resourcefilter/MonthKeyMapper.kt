/*
 * Builds a grid key from a month's code. The "month_" prefix keeps it distinct from the "tag_"
 * keys.
 */
package com.tornevia.android.bookbox.resourcefilter

private object MonthKeyMapper : (HomeFilterMonth) -> Any {
    override fun invoke(month: HomeFilterMonth): Any = "month_${month.code}"
}
