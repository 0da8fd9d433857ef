/*
 * Wraps one country and its callback as a no-argument click handler that forwards that country.
 */
package com.tornevia.android.bookbox.resourcefilter

internal class CountryClickAction(
    private val onClickCountry: (String) -> Unit,
    private val country: String,
) : () -> Unit {
    override fun invoke() {
        onClickCountry(country)
    }
}
