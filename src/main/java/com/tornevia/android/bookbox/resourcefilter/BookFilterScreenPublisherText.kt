/*
 * Composable content slot that draws its fixed text, for label parameters such as FilterChip's.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class BookFilterScreenPublisherText(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = text)
    }
}
