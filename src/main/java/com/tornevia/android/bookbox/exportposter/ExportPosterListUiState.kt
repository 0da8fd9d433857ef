/*
 * Supplies the default set of fifteen poster palettes that the user can choose from. Each palette
 * is parsed from a hex string into a color int. Two of them use white title text and the rest use
 * black.
 */
package com.tornevia.android.bookbox.exportposter

import android.graphics.Color

/**
 * The default list is built again, with Color.parseColor called for each entry, every time this
 * state is created without a colors argument, and a bad hex string would throw
 * IllegalArgumentException. The view model calls first() on this list, so the list must not be
 * empty.
 */
data class ExportPosterListUiState (
    val colors: List<ExportPosterColorPalette> = listOf(
        ExportPosterColorPalette(
            Color.parseColor("#ACB1D6"),
            Color.parseColor("#000000")
        ),
        ExportPosterColorPalette(
            Color.parseColor("#CBF1F5"),
            Color.parseColor("#000000")
        ),
        ExportPosterColorPalette(
            Color.parseColor("#A6E3E9"),
            Color.parseColor("#000000")
        ),
        ExportPosterColorPalette(
            Color.parseColor("#71C9CE"),
            Color.parseColor("#000000")
        ),
        ExportPosterColorPalette(
            Color.parseColor("#C4DFDF"),
            Color.parseColor("#000000")
        ),
        ExportPosterColorPalette(
            Color.parseColor("#D2E9E9"),
            Color.parseColor("#000000")
        ),
        ExportPosterColorPalette(
            Color.parseColor("#E3F4F4"),
            Color.parseColor("#000000")
        ),
        ExportPosterColorPalette(
            Color.parseColor("#F8F6F4"),
            Color.parseColor("#000000")
        ),
        ExportPosterColorPalette(
            Color.parseColor("#8294C4"),
            Color.parseColor("#000000")
        ),
        ExportPosterColorPalette(
            Color.parseColor("#DBDFEA"),
            Color.parseColor("#000000")
        ),
        ExportPosterColorPalette(
            Color.parseColor("#FFEAD2"),
            Color.parseColor("#000000")
        ),
        ExportPosterColorPalette(
            Color.parseColor("#27374D"),
            Color.parseColor("#ffffff")
        ),
        ExportPosterColorPalette(
            Color.parseColor("#526D82"),
            Color.parseColor("#ffffff")
        ),
        ExportPosterColorPalette(
            Color.parseColor("#9DB2BF"),
            Color.parseColor("#000000")
        ),
        ExportPosterColorPalette(
            Color.parseColor("#DDE6ED"),
            Color.parseColor("#000000")
        )
    )
)
