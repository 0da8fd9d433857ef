/*
 * Builds a grid key from the genre id, so id 7 gives "genre_7" and equal ids share a key.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.domain.model.Genre

private object BookHomeFilterGenreKey : (Genre) -> Any {
    override fun invoke(genre: Genre): Any = "genre_${genre.id}"
}
