/*
 * Keeps one shared composable that draws the BbIcons add icon at 18 dp with the theme's primary
 * tint and an accessibility description for adding a source.
 */
package com.tornevia.android.bookbox.bookeditor

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

internal interface ComposableSingletonsBookEditorScreenKt3 {

    companion object {
        @JvmField
        val lambda3: @Composable () -> Unit = {

            Icon(
                imageVector = BbIcons.add,
                contentDescription = "add new source",
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}
