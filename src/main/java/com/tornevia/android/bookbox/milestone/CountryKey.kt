/*
 * Builds a lazy item key by prefixing the country, so "FR" gives "country_FR".
 */
package com.tornevia.android.bookbox.milestone

fun CountryKey(country: String): Any = "country_$country"
