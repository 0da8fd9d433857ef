/*
 * Display-ready strings for the editor; total already includes its label prefix.
 */
package com.tornevia.android.bookbox.readingtimeeditor.presentation

data class ReadingTimeEditorViewState(
    val dateAt: String,
    val startTime: String,
    val endTime: String,
    val total: String
)
