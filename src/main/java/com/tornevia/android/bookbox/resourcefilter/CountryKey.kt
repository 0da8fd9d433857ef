/*
 * Builds grid item keys by adding a prefix to the country, for example "CN" gives "country_CN".
 */
package com.tornevia.android.bookbox.resourcefilter

internal object CountryKey : (String) -> String {
    override fun invoke(country: String) = "country_$country"
}
