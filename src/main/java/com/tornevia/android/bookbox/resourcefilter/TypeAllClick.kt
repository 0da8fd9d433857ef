/*
 * Invoking it calls the video type callback with null, not a type.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.VideoType

private class TypeAllClick(
    private val onClickType: (VideoType?) -> Unit,
) : () -> Unit {
    override fun invoke() = onClickType(null)
}
