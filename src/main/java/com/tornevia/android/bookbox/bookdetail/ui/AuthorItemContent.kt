/*
 * Renders the author at a given lazy-list index as a detail author item showing name and avatar.
 * Its click handler is an AuthorClickAction remembered per callback and author, so recompositions
 * with the same inputs reuse one handler.
 */
package com.tornevia.android.bookbox.bookdetail.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.ui.ResourceDetailAuthorItem

class AuthorItemContent(
    private val items: List<Author>,
    private val onClick: (Author) -> Unit,
    private val `$dirty`: Int
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun LazyItemScope.invoke(it: Int) {
        // items[it] throws IndexOutOfBoundsException when the index lies outside the list.
        items[it].also { author ->
            ResourceDetailAuthorItem(
                author = author.name,
                avatar = author.avatar,
                onClick = remember(onClick, author) {
                    // Rebuilt only when the callback or author changes, because remember keys on
                    // both.
                    AuthorClickAction(
                        onClick = onClick,
                        author = author
                    )
                }
            )
        }
    }
}
