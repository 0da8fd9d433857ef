package com.tornevia.android.bookbox.resourcefilter

/**
 * Holds one country so each chip gets a stable click object.
 */
class CountryClickAction(
    private val onClickCountry: (String) -> Unit,
    private val country: String
) : () -> Unit {
    override fun invoke() {
        onClickCountry(country)
    }
}
