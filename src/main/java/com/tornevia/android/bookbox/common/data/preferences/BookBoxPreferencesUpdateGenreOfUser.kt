/*
 * Replaces a user's book and video genre choices with the given ID lists and returns the rebuilt
 * preferences.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences

internal fun updateGenreOfUser(user: UserPreferences, bookGenre: List<Long>, videoGenre: List<Long>): UserPreferences {
    return user.toBuilder().apply {
        // Clearing first makes the lists replace earlier choices rather than add to them; an empty
        // list leaves none.
        clearMyBookGenre()
        clearMyVideoGenre()
        bookGenre.forEach {
            putMyBookGenre(it, true)
        }
        videoGenre.forEach {
            putMyVideoGenre(it, true)
        }
    }.build()
}
