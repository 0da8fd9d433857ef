/*
 * Review and episode text used to fill the editor form once.
 */
package com.tornevia.android.bookbox.videoexcerpteditor.presentation

data class OneShot(
    val review: String = "",
    val episode: String = ""
)
