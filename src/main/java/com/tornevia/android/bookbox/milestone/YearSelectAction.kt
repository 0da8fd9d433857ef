/*
 * Click handler that forwards its stored year to onClickYear when invoked.
 */
package com.tornevia.android.bookbox.milestone

internal class YearSelectAction(
    private val onClickYear: (Int) -> Unit,
    private val year: Int,
) : () -> Unit {
    override fun invoke() = onClickYear(year)
}
