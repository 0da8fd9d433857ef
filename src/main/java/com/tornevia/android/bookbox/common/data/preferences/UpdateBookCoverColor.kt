/*
 * Returns a rebuilt copy of the UI preferences with each given book id mapped to its color; the
 * input message is not changed.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UiConfigPreferences

fun updateBookCoverColor(items: Map<Long, Int>, preferences: UiConfigPreferences): UiConfigPreferences {
    return preferences.toBuilder().apply {
        items.forEach { (bookId, colorInt) ->
            removeBookCoverColor(bookId)
            putBookCoverColor(bookId, colorInt)
        }
    }.build()
}
