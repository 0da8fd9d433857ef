/*
 * Shared spacing sizes for reading time item layouts.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.ui.unit.dp

object ReadingTimeItemDefaults {
    val DateSectionSize = 60.dp
    val DividerPadding = 30.dp
    val CardStartPaddingWithDate = 8.dp
    /**
     * Equals DateSectionSize plus CardStartPaddingWithDate (60 + 8).
     */
    val CardStartPadding = 68.dp
}
