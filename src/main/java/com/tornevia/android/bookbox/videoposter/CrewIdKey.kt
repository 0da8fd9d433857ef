/*
 * Uses a crew member's id as its key, in the (VideoCrew) -> Any shape that CrewKeyAtIndex accepts.
 */
package com.tornevia.android.bookbox.videoposter

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew

internal object CrewIdKey : (VideoCrew) -> Any {
    override fun invoke(crew: VideoCrew): Any {
        return crew.id
    }
}
