/*
 * Holds the menu's single flag, isOwner, which defaults to false.
 */
package com.tornevia.android.bookbox.videodetail.presentation

data class VideoDetailMenuState(
    val isOwner: Boolean = false
)
