/*
 * Pairs a poster background color with the color for its title text, both as color ints.
 */
package com.tornevia.android.bookbox.exportposter

data class ExportPosterColorPalette(
    val backgroundColor: Int,
    val titleColor: Int
)
