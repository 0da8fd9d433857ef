/*
 * Makes a country's grid item key by prefixing it, so "X" gives "country_X".
 */
package com.tornevia.android.bookbox.resourcefilter

internal val VideoHomeFilterCountryKey: (String) -> Any = { country -> "country_$country" }
