/*
 * Binds one country to the selection callback, giving a click handler that takes no arguments.
 */
package com.tornevia.android.bookbox.milestone

fun CountrySelectAction(onClickCountry: (String) -> Unit, country: String): () -> Unit =
    {
        onClickCountry(country)
    }
