/*
 * Invoking it calls the genre callback with null rather than a particular Genre.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.domain.model.Genre

private class GenreAllClick(
    private val onClickGenre: (Genre?) -> Unit
) : () -> Unit {
    override fun invoke() = onClickGenre(null)
}
