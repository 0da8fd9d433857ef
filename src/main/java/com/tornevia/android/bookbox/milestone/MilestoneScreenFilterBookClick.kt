/*
 * Adapts a filter callback into a no-argument click handler that always passes the book type.
 */
package com.tornevia.android.bookbox.milestone

import com.tornevia.android.bookbox.common.ResourceType

internal class MilestoneScreenFilterBookClick(
    private val onClickFilter: (ResourceType) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickFilter(ResourceType.BOOK)
    }
}
