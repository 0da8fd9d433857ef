/*
 * Maps a year to a grid item key, e.g. 2020 becomes year_2020.
 */
package com.tornevia.android.bookbox.resourcefilter

object YearKey : (Int) -> String {
    override fun invoke(year: Int): String = "year_$year"
}
