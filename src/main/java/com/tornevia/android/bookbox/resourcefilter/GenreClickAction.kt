/*
 * Keeps one genre with its callback, so each click forwards exactly that genre.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.domain.model.Genre

private class GenreClickAction(
    private val onClickGenre: (Genre) -> Unit,
    private val genre: Genre
) : Function0<Unit> {
    override fun invoke() {
        onClickGenre(genre)
    }
}
