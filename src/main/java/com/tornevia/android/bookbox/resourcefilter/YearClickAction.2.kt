package com.tornevia.android.bookbox.resourcefilter

/**
 * Holds one year so each chip gets a stable click object.
 */
class YearClickAction(
    private val onClickYear: (Int) -> Unit,
    private val year: Int
) : () -> Unit {
    override fun invoke() {
        onClickYear(year)
    }
}
