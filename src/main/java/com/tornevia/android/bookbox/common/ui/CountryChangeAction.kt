/*
 * Wraps a country callback and one fixed country as a no-argument action.
 */
package com.tornevia.android.bookbox.common.ui

internal class CountryChangeAction(
    private val onCountryChange: (String) -> Unit,
    private val country: String
) : () -> Unit {
    override fun invoke() {
        onCountryChange(country)
    }
}
