/*
 * Click action that passes an empty country string to the country callback.
 */
package com.tornevia.android.bookbox.resourcefilter

class AllCountryClickAction(
    private val onClickCountry: (String) -> Unit
)  : () -> Unit{
    override fun invoke() {
        onClickCountry("")
    }
}
