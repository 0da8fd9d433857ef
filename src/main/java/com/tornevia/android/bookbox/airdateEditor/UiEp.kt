package com.tornevia.android.bookbox.airdateEditor

/**
 * One episode of the season fetched from TMDB, as the editor lists it: its title line
 * ("Ep.1 - name") and its air-date line.
 */
data class UiEp(
    val title: String,
    val airDate: String,
)
