/*
 * Lazy-list item that shows the relevant section built from uiState.relevant. A click on one
 * subject goes to onClickRelevantSubject, and the section's onClickAll goes to
 * onClickAllRelevantSubject.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.ui.ResourceDetailRelevantSection

@Composable
fun LazyItemScope.BookDetailRelevantItem(
    uiState: BookDetailUiState,
    onClickRelevantSubject: (RelevantSubject) -> Unit,
    onClickAllRelevantSubject: () -> Unit
) {
    ResourceDetailRelevantSection(
        books = uiState.relevant,
        onClick = onClickRelevantSubject,
        onClickAll = onClickAllRelevantSubject
    )
}
