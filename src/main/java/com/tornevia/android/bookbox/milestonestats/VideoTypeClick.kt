/*
 * Adapts a type callback into a one-argument handler that always passes ResourceType.VIDEO with
 * the value.
 */
package com.tornevia.android.bookbox.milestonestats

import com.tornevia.android.bookbox.common.ResourceType

private class VideoTypeClick(
    private val onClickType: (ResourceType, String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onClickType(ResourceType.VIDEO, value)
    }
}
