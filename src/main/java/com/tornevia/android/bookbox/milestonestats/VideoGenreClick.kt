/*
 * Adapts a two-argument genre callback into a one-argument click handler that always passes
 * ResourceType.VIDEO.
 */
package com.tornevia.android.bookbox.milestonestats

import com.tornevia.android.bookbox.common.ResourceType

private class VideoGenreClick(
    private val onClickGenre: (ResourceType, String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onClickGenre(ResourceType.VIDEO, value)
    }
}
