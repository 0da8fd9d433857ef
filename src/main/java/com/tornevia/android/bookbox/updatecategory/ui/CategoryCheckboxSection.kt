/*
 * Draws one category row, with a label and a checkbox that is ticked when the item appears in
 * checkedItems. Tapping either one passes the item to onClick, and the caller decides how the
 * selection changes.
 */
package com.tornevia.android.bookbox.updatecategory.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CategoryCheckboxSection(
    checkedItems: List<String>,
    item: String,
    onClick: (String) -> Unit
){
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clickable { onClick(item) },
        verticalAlignment = Alignment.CenterVertically
    ){
        Text(
            text = item,
            modifier = Modifier
                .weight(1f)
                .padding(start=16.dp, end=8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )

        val checked = checkedItems.contains(item)
        Checkbox(
            checked = checked,
            onCheckedChange = {
                onClick(item)
            }
        )

    }
}
