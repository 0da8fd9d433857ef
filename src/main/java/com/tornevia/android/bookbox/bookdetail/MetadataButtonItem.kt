/*
 * Shows a text button as one lazy-list item; tapping it only forwards to the supplied callback,
 * with no metadata value attached.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.components.BbTextButton

private class MetadataButtonItem(
    private val onClickMetadata: () -> Unit,
) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The item scope goes unused here, so the button keeps its own size.
        BbTextButton(onClick = onClickMetadata) {
            Text(text = "了解更多")
        }
    }
}
