/*
 * Binds one VideoType to the nullable-type callback; each invocation passes that non-null type.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.VideoType

private class TypeClick(
    private val onClickType: (VideoType?) -> Unit,
    private val type: VideoType,
) : () -> Unit {
    override fun invoke() = onClickType(type)

}
