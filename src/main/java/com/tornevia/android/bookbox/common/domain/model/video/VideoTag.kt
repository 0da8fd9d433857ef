/*
 * Immutable tag record that links a name and an Int count to a video through videoId, along with
 * id and uid.
 */
package com.tornevia.android.bookbox.common.domain.model.video

data class VideoTag(
    val id: Long,
    val videoId: Long,
    val uid: Long,
    val name: String,
    val count: Int,
)
