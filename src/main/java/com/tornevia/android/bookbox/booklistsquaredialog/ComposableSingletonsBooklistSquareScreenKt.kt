/*
 * Holds a Compose lambda for a lazy list item that shows a fixed hint label, padded 16 dp at the
 * start and 8 dp below, in the theme's onSurface colour and labelLarge style.
 */
package com.tornevia.android.bookbox.booklistsquaredialog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "图书入库时会同时添加到选中的书单",
        modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.labelLarge,
    )
}
