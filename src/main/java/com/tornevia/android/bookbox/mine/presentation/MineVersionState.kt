/*
 * Holds the new-version flag for the Mine screen, false until an app action says otherwise.
 */
package com.tornevia.android.bookbox.mine.presentation

data class MineVersionState(
    val hasNewVersion : Boolean = false
)
