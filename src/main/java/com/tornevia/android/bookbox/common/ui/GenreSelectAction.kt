/*
 * Binds one genre to a change callback, giving a no-argument action that passes that genre on.
 */
package com.tornevia.android.bookbox.common.ui

import com.tornevia.android.bookbox.common.domain.model.Genre

internal class GenreSelectAction(
    private val onGenreChange: (Genre) -> Unit,
    private val genre: Genre,
) : () -> Unit {
    override fun invoke() {
        onGenreChange(genre)
    }
}
