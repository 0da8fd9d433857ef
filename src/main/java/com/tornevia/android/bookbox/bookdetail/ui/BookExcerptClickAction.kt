/*
 * Binds one excerpt to a click callback, giving the excerpt card a no-argument handler that passes
 * that excerpt.
 */
package com.tornevia.android.bookbox.bookdetail.ui

import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt

internal class BookExcerptClickAction(
    private val onClick: (excerpt: UiBookExcerpt) -> Unit,
    private val excerpt: UiBookExcerpt
) : () -> Unit {
    override fun invoke() {
        onClick(excerpt)
    }
}
