/*
 * Keeps one shared composable that draws a fixed label string as Text tinted with the current
 * MaterialTheme primary color.
 */
package com.tornevia.android.bookbox.bookeditor

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal interface ComposableSingletonsBookEditorScreenKt2 {

    companion object {
        @JvmField
        val lambda2: @Composable () -> Unit = {
            Text(
                text = "添加来源",
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}
