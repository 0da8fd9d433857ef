/*
 * Click action that holds one VideoType and passes it to the type callback when invoked.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.VideoType

class VideoTypeClickAction(
    private val onClickVideoType: (VideoType) -> Unit,
    private val type: VideoType
) : () -> Unit {
    override fun invoke() {
        onClickVideoType(type)
    }
}
