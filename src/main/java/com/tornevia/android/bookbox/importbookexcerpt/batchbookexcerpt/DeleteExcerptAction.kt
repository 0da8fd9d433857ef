/*
 * Binds a single excerpt to the delete callback as a no-argument function that a row can use as
 * its click handler.
 */
package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt

import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt

internal class DeleteExcerptAction(
    private val onClickDelete: (UiBookExcerpt) -> Unit,
    private val excerpt: UiBookExcerpt
) : () -> Unit {
    override fun invoke() {
        onClickDelete(excerpt)
    }
}
