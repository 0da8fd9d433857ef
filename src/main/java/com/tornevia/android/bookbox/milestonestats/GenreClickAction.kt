/*
 * Binds a callback to one pair, passing only its first value when invoked.
 */
package com.tornevia.android.bookbox.milestonestats

private class GenreClickAction(
    private val onClickGenre: (String) -> Unit,
    private val pair: Pair<String, String>
) : Function0<Unit> {
    override fun invoke() {
        onClickGenre(pair.first)
    }
}
