/*
 * Shows the tag section header through HeaderSection. Clicking it writes true into the shared
 * showTagDialog state, so any code that holds that state sees the change.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class BookFilterTagsHeader(
    private val showTagDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        HeaderSection(text = "标签", onClick = remember { { showTagDialog.value = true } })
    }
}
