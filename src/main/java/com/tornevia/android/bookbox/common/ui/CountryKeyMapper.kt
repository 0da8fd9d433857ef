/*
 * Turns a country into a key by adding the country_ prefix, so US gives country_US.
 */
package com.tornevia.android.bookbox.common.ui

internal object CountryKeyMapper : (String) -> String {
    override fun invoke(country: String): String =
        "country_$country"
}
