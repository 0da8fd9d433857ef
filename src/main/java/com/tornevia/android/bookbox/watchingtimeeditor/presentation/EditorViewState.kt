/*
 * Editor fields already formatted as strings for display, with the total included.
 */
package com.tornevia.android.bookbox.watchingtimeeditor.presentation

data class EditorViewState(
    val dateAt: String,
    val startTime: String,
    val endTime: String,
    val total: String,
)
