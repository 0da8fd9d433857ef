/*
 * Binds a fixed HomeFilterMonth to onClickMonth, giving a no-argument action that reports that
 * month.
 */
package com.tornevia.android.bookbox.resourcefilter

private class SelectMonthAction(
    private val onClickMonth: (HomeFilterMonth) -> Unit,
    private val month: HomeFilterMonth,
) : () -> Unit {
    override fun invoke() {
        onClickMonth(month)
    }
}
