/*
 * Renders the author at a given position as a celebrity row in a lazy list, passing on its avatar,
 * name and role.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.ui.ResourceDetailCelebrityItem

@Composable
internal fun LazyItemScope.AuthorItemContent(
    index: Int,
    onClick: (Author) -> Unit,
    items: List<Author>
) {
    // The index must lie within items, or this lookup throws.
    val item = items[index]
    // The click lambda is remembered with onClick and item as keys, so it is rebuilt only when
    // either of them changes.
    ResourceDetailCelebrityItem(
        avatar = item.avatar,
        name = item.name,
        role = item.role,
        onClick = remember(onClick, item) { { onClick(item) } }
    )
}
