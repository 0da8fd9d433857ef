/*
 * Fixed click handler: invoking it passes its stored genre to onClickGenre.
 */
package com.tornevia.android.bookbox.milestone

internal class GenreChipClick(
    private val onClickGenre: (String) -> Unit,
    private val genre: String
) : () -> Unit {
    override fun invoke() {
        onClickGenre(genre)
    }
}
