package com.tornevia.android.bookbox.common.ui

// Click handler for the book link in the page quote content; does nothing when no callback is set.
internal class BookExcerptCardPageQuoteOnClickBook(
    private val onClickBook: (() -> Unit)?,
) : () -> Unit {

    /**
     * A null onClickBook makes the book link do nothing instead of throwing.
     */
    override fun invoke() {
        onClickBook?.invoke()
    }
}
