package com.tornevia.android.bookbox.resourcefilter

/**
 * Grid item key for a country, e.g. "JP" becomes "country_JP"; must stay unique.
 */
object CountryKey : (String) -> String {
    override fun invoke(country: String): String = "country_$country"
}
