/*
 * Maps an excerpt to its id so it can serve as a lazy-list key.
 */
package com.tornevia.android.bookbox.bookdetail.ui

import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt

internal object BookExcerptIdSelector : (UiBookExcerpt) -> Any? {
    override fun invoke(excerpt: UiBookExcerpt) = excerpt.id
}
