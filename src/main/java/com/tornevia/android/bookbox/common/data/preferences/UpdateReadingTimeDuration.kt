/*
 * Marks each given duration as a true key in the reading time map of the user preferences; keys
 * already present remain.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences

fun updateReadingTimeDuration(value: List<Long>, preferences: UserPreferences): UserPreferences {
    return preferences.toBuilder().apply {
        // A repeated value only writes the same key again.
        value.forEach { putReadingTimeDuration(it, true) }
    }.build()
}
