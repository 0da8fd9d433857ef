/*
 * Adapts a tag callback into a one-argument handler that always passes ResourceType.VIDEO with the
 * value.
 */
package com.tornevia.android.bookbox.milestonestats

import com.tornevia.android.bookbox.common.ResourceType

private class VideoTagClick(
    private val onClickTag: (ResourceType, String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onClickTag(ResourceType.VIDEO, value)
    }
}
