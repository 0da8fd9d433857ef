/*
 * Supplies one composable lambda that renders a fixed text label in a row-scoped slot, created
 * once and reused.
 */
package com.tornevia.android.bookbox.feedbackdialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsFeedbackScreenKt {
    // Label content of the submit button
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text("\u63d0\u4ea4")
    }
}
