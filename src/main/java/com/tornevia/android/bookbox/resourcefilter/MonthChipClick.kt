/*
 * Click handler that passes its fixed month to the shared month callback, so each month chip gets
 * its own handler.
 */
package com.tornevia.android.bookbox.resourcefilter

private class MonthChipClick(
    private val onClickMonth: (HomeFilterMonth?) -> Unit,
    private val month: HomeFilterMonth,
) : () -> Unit {
    override fun invoke() {
        onClickMonth(month)
    }
}
