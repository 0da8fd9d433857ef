/*
 * Adapts a two-argument country callback into a one-argument click handler that always passes
 * ResourceType.VIDEO.
 */
package com.tornevia.android.bookbox.milestonestats

import com.tornevia.android.bookbox.common.ResourceType

private class VideoCountryClick(
    private val onClickCountry: (ResourceType, String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onClickCountry(ResourceType.VIDEO, value)
    }
}
