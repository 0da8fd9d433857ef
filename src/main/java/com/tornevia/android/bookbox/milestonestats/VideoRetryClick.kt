/*
 * Adapts a retry callback into a no-argument handler that always retries ResourceType.VIDEO.
 */
package com.tornevia.android.bookbox.milestonestats

import com.tornevia.android.bookbox.common.ResourceType

private class VideoRetryClick(
    private val onRetry: (ResourceType) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onRetry(ResourceType.VIDEO)
    }
}
