/*
 * Builds a string key from a genre's id, for example id 7 gives "genre_7".
 */
package com.tornevia.android.bookbox.common.ui

import com.tornevia.android.bookbox.common.domain.model.Genre

internal object GenreKey : (Genre) -> Any {
    override fun invoke(genre: Genre): Any = "genre_${genre.id}"
}
