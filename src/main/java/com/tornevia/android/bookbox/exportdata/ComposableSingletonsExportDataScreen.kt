/*
 * Holds fixed composable lambdas for the export data screen: the button label, the list header and
 * two spacers. Each is stored once in an object, so every use shares the same lambda instance.
 */
package com.tornevia.android.bookbox.exportdata

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The RowScope and LazyItemScope receivers mean these lambdas can only be called inside row
 * content or a lazy list item.
 */
internal object `ComposableSingletons$ExportDataScreenKt` {

    // Label of the export button
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = "导出")
    }

    // Header of the export target list
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "选择您要导出的数据",
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
    }

    /**
     * Narrow 8 dp full-width gap between lazy list items.
     */
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
    }

    /**
     * Wider 24 dp full-width gap, three times the height of the one above.
     */
    internal val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth().height(24.dp))
    }
}
