/*
 * Composable lambda object that shows its captured value string as a Text.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class TypeLabel(private val value: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(value)
    }
}
