/*
 * Wraps a retry callback as a no-argument click action that retries the book type.
 */
package com.tornevia.android.bookbox.milestone

import com.tornevia.android.bookbox.common.ResourceType

internal class ComposeContentRetryBookClick(
    private val onRetry: (ResourceType) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onRetry(ResourceType.BOOK)
    }
}
