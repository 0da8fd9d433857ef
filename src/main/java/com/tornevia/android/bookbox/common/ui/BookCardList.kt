/*
 * Adds one BookCard per book to a lazy list, keyed by book id so each card's placement can animate
 * as the list changes, and binds every card callback to that card's book.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.presentation.model.UiBook

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.bookCardItems(
    items: List<UiBook>,
    selection: List<Long> = emptyList(),
    onClickCard: (UiBook) -> Unit,
    onLongClickCard: ((UiBook) -> Unit)? = null,
    onClickCardAction: (UiBook) -> Unit,
    onClickCardMark: (UiBook) -> Unit,
    itemModifier: Modifier = Modifier,
) {
    items(
        items = items,
        key = { book -> book.id },
        contentType = { "book_card_items" }
    ) { book ->
        BookCard(
            modifier = itemModifier.animateItemPlacement(),
            book = book,
            selected = selection.contains(book.id),
            onClick = { onClickCard(book) },
            onLongClick = onLongClickCard?.let { { it(book) } },
            onClickAction = { onClickCardAction(book) },
            onClickMark = { onClickCardMark(book) },
        )
    }
}
