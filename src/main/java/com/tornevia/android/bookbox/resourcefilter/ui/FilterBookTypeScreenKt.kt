/*
 * Shows a radio list for picking a book type. An "all" row comes first, then one row for each
 * BookType entry. The screen keeps no state: a click only passes null or the entry to onClick, so
 * the caller must feed the new value back as bookType for the check mark to move.
 */
package com.tornevia.android.bookbox.resourcefilter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ui.ActionSheetRadioRow
import com.tornevia.android.bookbox.common.ui.FormLabel

@Composable
fun FilterBookTypeScreen(
    bookType: BookType?,
    onClick: (BookType?) -> Unit
) {
    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FormLabel(
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
            label = "形式",
            textStyle = MaterialTheme.typography.titleMedium,
        )
        // Null means no type is chosen, so for any input exactly one row is checked.
        ActionSheetRadioRow(text = "全部", isChecked = bookType == null, onClick = { onClick(null) })
        BookType.entries.forEach {
            // The row shows the raw enum constant name as its text.
            ActionSheetRadioRow(text = it.name, isChecked = bookType == it, onClick = { onClick(it) })
        }
    }
}
