/*
 * Returns a copy of the user preferences whose ultra UI mode field holds the given mode's code.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode

fun applyUltraUiMode(preferences: UserPreferences, mode: UltraUiMode): UserPreferences {
    val builder = preferences.toBuilder()
    builder.setUltraUiMode(mode.code)
    return builder.build()
}
