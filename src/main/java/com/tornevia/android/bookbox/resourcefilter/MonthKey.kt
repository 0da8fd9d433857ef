/*
 * Builds a grid key "month_" plus the code of a HomeFilterMonth; any other item throws.
 */
package com.tornevia.android.bookbox.resourcefilter

private object MonthKey : (Any) -> Any {
    override fun invoke(item: Any): Any = "month_" + (item as HomeFilterMonth).code
}
