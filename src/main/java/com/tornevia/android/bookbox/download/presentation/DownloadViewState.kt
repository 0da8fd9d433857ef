/*
 * Holds one flag for the download screen, which stays false until completion is set.
 */
package com.tornevia.android.bookbox.download.presentation

data class DownloadViewState(
    val downloadIsCompleted: Boolean = false,
)
