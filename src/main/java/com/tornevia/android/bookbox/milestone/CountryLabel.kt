/*
 * Wraps a country name in a composable lambda that shows it as plain text.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun CountryLabel(country: String): @Composable () -> Unit =
    @Composable {
        Text(country)
    }
