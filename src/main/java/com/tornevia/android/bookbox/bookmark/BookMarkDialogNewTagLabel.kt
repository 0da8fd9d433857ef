/*
 * Renders the "new tag" label text in the theme's primary color.
 */
package com.tornevia.android.bookbox.bookmark

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun BookMarkDialogNewTagLabel() {
    // Shown in the primary color to match the add icon.
    Text(text = "新标签", color = MaterialTheme.colorScheme.primary)
}
