/*
 * Builds a grid key from a genre's id, so id 7 gives "genre_7".
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.domain.model.Genre

object GenreKey : Function1<Genre, Any> {
    override fun invoke(genre: Genre): Any = "genre_${genre.id}"
}
