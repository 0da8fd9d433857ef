/*
 * Binds one country to a callback and passes it on each invocation.
 */
package com.tornevia.android.bookbox.resourcefilter

private class CountryClick(
    private val onClickCountry: (String) -> Unit,
    private val country: String,
) : () -> Unit {
    override fun invoke() = onClickCountry(country)

}
