/*
 * Wraps a Material 3 dropdown menu entry so callers pass only plain text, an optional vector icon
 * and a click handler.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun ActionSheetMenuItem(
    text: String, icon: ImageVector?=null, onClick: () -> Unit
) {
    // The leading icon slot is always supplied, but when icon is null its lambda draws nothing.
    DropdownMenuItem(
        text = { Text(text) },
        onClick = onClick,
        leadingIcon = {
            if(icon!=null) Icon(imageVector = icon, contentDescription = "")
        }
    )
}
