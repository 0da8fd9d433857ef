/*
 * Row state for one episode: its number, display name and selection.
 */
package com.tornevia.android.bookbox.videoepisodes.presentation

data class UiEpisode(val episode: Int, val name: String, var isSelected: Boolean)
