/*
 * Binds one year to its callback as a no-argument click handler.
 */
package com.tornevia.android.bookbox.resourcefilter

internal class YearClickAction(
    private val onClickYear: (Int) -> Unit,
    private val year: Int,
) : () -> Unit {
    override fun invoke() {
        onClickYear(year)
    }
}
