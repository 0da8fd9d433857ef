/*
 * Holds a videolist's editable fields, defaulting to id zero, blank text and not public.
 */
package com.tornevia.android.bookbox.videolisteditor

data class VideolistEditorData (
    val id: Long = 0,
    val title: String = "",
    val intro: String = "",
    val public: Boolean = false
)
