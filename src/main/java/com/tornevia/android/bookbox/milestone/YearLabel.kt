/*
 * Composable label that shows the year followed by a fixed suffix character, for use as chip text.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class YearLabel(private val year: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = "${year}年",
        )
    }
}
