/*
 * Builds a key string from a genre id: id 7 gives genre_7.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.domain.model.Genre

internal object GenreFilterKey : (Genre) -> Any {
    override fun invoke(genre: Genre): Any = "genre_${genre.id}"
}
