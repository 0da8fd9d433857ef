/*
 * Binds one BookType to onClickBookType, giving a no-argument click action that reports that fixed
 * type.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.BookType

private class SelectBookTypeAction(
    private val onClickBookType: (BookType) -> Unit,
    private val type: BookType,
) : () -> Unit {
    override fun invoke() {
        onClickBookType(type)
    }
}
