/*
 * Emits author filter chips into a LazyListScope: one leading chip that clears the filter, then
 * one chip per uiState.authorItems entry. Selection is read from uiState.author, and every click
 * goes out through the callbacks.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

class AuthorChipsContent(
        private val uiState: HomeFilterUiState,
        private val onClickAuthor: (String) -> Unit,
        private val onClickRemoveAuthor: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyList: LazyListScope) {
        // Selected whenever uiState.author is blank; clicking it sends an empty string.
        lazyList.item(key = "all") {
            FilterChip(
                    selected = uiState.author.isBlank(),
                    onClick = { onClickAuthor("") },
                    label = { Text(text = "全部") }
            )
        }
        // Each author is its own key. Lazy list keys must be unique, so authorItems needs distinct
        // values and none equal to "all".
        lazyList.items(
                items = uiState.authorItems,
                key = { item -> item }
        ) { author ->
            FilterChip(
                    selected = uiState.author == author,
                    onClick = { onClickAuthor(author) },
                    label = { Text(text = author) },
                    trailingIcon = {
                        Icon(
                                imageVector = BbIcons.Close,
                                contentDescription = "",
                                modifier = Modifier.clickable { onClickRemoveAuthor(author) }
                        )
                    }
            )
        }
    }
}
