/*
 * Compose rows for an action sheet. One is a tappable row led by a tinted icon, and the other is a
 * tappable row led by a radio button. Each hands the caller's onClick to the whole row.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

/**
 * The text and the icon share color, which defaults to the theme's onSurface. The icon's content
 * description is empty, so accessibility services get no label for it.
 */
@Composable
fun ActionSheetRow(
    text: String,
    icon: ImageVector,
    color: Color = MaterialTheme.colorScheme.onSurface,
    onClick: () -> Unit
) {
    ListItem(
        headlineContent = { Text(text = text, color = color) },
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        leadingContent = {
            Icon(imageVector = icon, contentDescription = "", tint = color)
        }
    )
}

/**
 * The radio button and the row call the same onClick. isChecked only drives what is shown, so the
 * caller must change it.
 */
@Composable
fun ActionSheetRadioRow(
    text: String,
    isChecked : Boolean,
    onClick: () -> Unit
) {
    ListItem(
        headlineContent = { Text(text = text) },
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        leadingContent = {
            RadioButton(selected = isChecked, onClick = onClick)
        }
    )
}

@Preview(device = Devices.PIXEL_4)
@Composable
private fun ActionSheetRowPrteview() {
    BbTheme {

    }
}
