/*
 * Draws one category row: the label takes the spare width and a radio button sits at the end,
 * selected only when the item equals the checked string. Tapping the row or the button reports
 * this row's item, so the caller decides what is checked.
 */
package com.tornevia.android.bookbox.updatecategory.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CategoryRadioSection(
    checkedItem: String,
    item: String,
    onClick: (String) -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clickable(onClick = { onClick(item) }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, end = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
        // Selection compares text, so rows with duplicate items would all show selected together.
        RadioButton(selected = checkedItem == item, onClick = { onClick(item) })
    }
}
