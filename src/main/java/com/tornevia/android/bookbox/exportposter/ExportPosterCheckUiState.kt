/*
 * Holds the palette that is currently selected, or null if none is.
 */
package com.tornevia.android.bookbox.exportposter

data class ExportPosterCheckUiState(
    val checked: ExportPosterColorPalette? = null
)
