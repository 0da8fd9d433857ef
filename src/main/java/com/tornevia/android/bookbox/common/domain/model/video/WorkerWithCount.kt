/*
 * Immutable value that pairs a name with an Int count and the VideoCrewType it falls under.
 */
package com.tornevia.android.bookbox.common.domain.model.video

data class WorkerWithCount(
    val name: String,
    val count: Int,
    val type: VideoCrewType
)
