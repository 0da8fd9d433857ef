/*
 * Lazy-list item that passes the state's author list and the author click callback to
 * AuthorSection.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.domain.model.book.Author

@Composable
fun LazyItemScope.BookDetailAuthorItem(
    uiState: BookDetailUiState,
    onClickAuthor: (Author) -> Unit
) {
    AuthorSection(authors = uiState.author, onClick = onClickAuthor)
}
