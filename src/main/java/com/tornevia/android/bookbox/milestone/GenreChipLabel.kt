/*
 * Composable that draws a genre chip's label as plain text.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun GenreChipLabel(genre: String) {
    Text(genre)
}
