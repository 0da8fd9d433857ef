/*
 * Two Compose overloads wrap Material3 DropdownMenuItem for action-sheet menus. One takes an
 * optional vector icon and one color for label and icon. The other takes a composable icon slot
 * with default text styling.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * textColor defaults to the theme's onSurface, read during composition.
 */
@Composable
fun ActionSheetMenuItem(
    text: String,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    icon: ImageVector? = null,
    onClick: () -> Unit,
) {
    // The leadingIcon slot is always passed but draws nothing when icon is null.
    DropdownMenuItem(
        text = {
            Text(
                text = text,
                color = textColor,
            )
        },
        onClick = onClick,
    leadingIcon = {
        if (icon != null)
            Icon(icon, "", tint = textColor)
        }
    )
}

@Composable
fun ActionSheetMenuItem(
    text: String,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    // The caller's icon slot passes through untinted.
    DropdownMenuItem(
        text = { Text(text = text) },
        onClick = onClick,
        leadingIcon = icon
    )
}
