/*
 * Builds a lazy-list key from a year, so 0 becomes year_0.
 */
package com.tornevia.android.bookbox.milestone

internal object YearKey : (Int) -> Any {
    override fun invoke(year: Int): Any = "year_$year"
}
