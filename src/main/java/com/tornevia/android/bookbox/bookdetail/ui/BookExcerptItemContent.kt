/*
 * Renders the excerpt at a given lazy-list index as a quote card showing its text, page and time.
 * The card is 80% of the parent's width and 200dp tall; padding comes after height in the modifier
 * chain, so the 8dp insets sit inside that height, leaving 184dp for content.
 */
package com.tornevia.android.bookbox.bookdetail.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.ui.BookExcerptQuoteCard

class BookExcerptItemContent(
    private val items: List<UiBookExcerpt>,
    private val onClick: (excerpt: UiBookExcerpt) -> Unit,
    private val `$dirty`: Int
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun LazyItemScope.invoke(it: Int) {
        // items[it] throws IndexOutOfBoundsException if the index is outside the list.
        items[it].also { excerpt ->
            BookExcerptQuoteCard(
                Modifier
                    .fillParentMaxWidth(fraction = 0.8F)
                    .height(
                        200.dp
                    )
                    .padding(
                        8.dp
                    ),
                excerpt.excerpt,
                excerpt.page,
                excerpt.time,
                "",
                onClick = remember(onClick, excerpt) {
                    // Rebuilt only when the callback or excerpt changes, because remember keys on
                    // both.
                    BookExcerptClickAction(
                        onClick = onClick,
                        excerpt = excerpt
                    )
                }
            )
        }
    }
}
