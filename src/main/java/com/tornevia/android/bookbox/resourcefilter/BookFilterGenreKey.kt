/*
 * Builds a grid key from the genre id, so id 3 gives "genre_3".
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.domain.model.Genre

object BookFilterGenreKey : (Genre) -> Any {
    override fun invoke(genre: Genre) = "genre_${genre.id}"
}
