/*
 * Key function for lazy-row items: genre "poetry" yields key "genre_poetry".
 */
package com.tornevia.android.bookbox.milestone

internal object GenreTagKey : (String) -> Any {
    override fun invoke(genre: String): Any {
        return "genre_" + genre
    }
}
