/*
 * Builds year item keys, for example 5 gives "year_5", which stay distinct from the country keys.
 */
package com.tornevia.android.bookbox.resourcefilter

internal object YearItemKey : (Int) -> String {
    override fun invoke(year: Int) = "year_$year"
}
