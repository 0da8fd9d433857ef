/*
 * Draws a form field's label as Text; the caller can change its style and alignment.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * The label above a field of a form.
 */
@Composable
fun FormLabel(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.titleSmall,
    textAlign: TextAlign? = null,
) {
    // The colour is always onSurfaceVariant, whatever style is passed, and a null textAlign leaves
    // Text's default alignment.
    Text(text = text, modifier = modifier, style = style, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = textAlign)
}
