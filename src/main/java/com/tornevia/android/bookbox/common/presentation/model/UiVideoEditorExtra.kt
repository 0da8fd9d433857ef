/*
 * Holds the editor's extra video fields, all kept as strings that default to empty, even episodes,
 * season and duration.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiVideoEditorExtra(
    val country: String = "",
    val language: String = "",
    val publishTime: String = "",
    val episodes: String = "",
    val season: String = "",
    val duration: String = "",
    val originalName: String = "",
    val alias: String = ""
)
