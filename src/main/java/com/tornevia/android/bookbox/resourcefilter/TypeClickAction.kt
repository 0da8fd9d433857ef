/*
 * Binds a fixed BookType to onClickType as a no-argument callback that reports it.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.BookType

private class TypeClickAction(private val onClickType: (BookType) -> Unit, private val type: BookType) :
    () -> Unit {
    override fun invoke() {
        onClickType(type)
    }
}
