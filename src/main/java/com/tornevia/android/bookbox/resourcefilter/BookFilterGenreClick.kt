/*
 * Click callback that passes its bound genre to onClickGenre each time it is invoked.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.domain.model.Genre

class BookFilterGenreClick(
    private val onClickGenre: (Genre?) -> Unit,
    private val genre: Genre,
) : () -> Unit {
    override fun invoke() = onClickGenre(genre)
}
