/*
 * Wraps a retry callback as a no-argument click action that always retries the video type.
 */
package com.tornevia.android.bookbox.milestone

import com.tornevia.android.bookbox.common.ResourceType

internal class MilestoneScreenRetryVideoClick(
    private val onRetry: (ResourceType) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onRetry(ResourceType.VIDEO)
    }
}
