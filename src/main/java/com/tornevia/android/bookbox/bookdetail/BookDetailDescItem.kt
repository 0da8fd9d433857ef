/*
 * Lazy-list item that shows the book description, where a click sets the shared showDesc flag to
 * true.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.common.ui.ResourceDetailDescSection

@Composable
internal fun LazyItemScope.BookDetailDescItem(
    uiState: BookDetailUiState,
    showDesc: MutableState<Boolean>
) {
    // The remember call has no keys, so the showDesc from the first composition stays captured
    // across recompositions.
    ResourceDetailDescSection(
        desc = uiState.data.desc,
        onClick = remember { { showDesc.value = true } }
    )
}
