/*
 * Click handler that calls the nullable retry callback with null rather than a resource type.
 */
package com.tornevia.android.bookbox.milestone

import com.tornevia.android.bookbox.common.ResourceType

internal class MilestoneScreenRetryClick(
    private val onRetry: (ResourceType?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onRetry(null)
    }
}
