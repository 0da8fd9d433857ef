/*
 * Small value giving a list's id and title, plus a contain flag.
 */
package com.tornevia.android.bookbox.common.domain.model.video

data class VideolistWithVideo(
    val id: Long,
    val title: String,
    val contain: Boolean
)
