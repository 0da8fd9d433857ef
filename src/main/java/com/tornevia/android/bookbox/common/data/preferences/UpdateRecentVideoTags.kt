/*
 * Adds each new, non-blank tag to the recent video tags map with the value true and returns the
 * rebuilt user preferences.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences

fun updateRecentVideoTags(tags: List<String>, preferences: UserPreferences): UserPreferences {
    return preferences.toBuilder().apply {
        // Calling subtract removes tags already present and repeated ones; isBlank then drops
        // empty and whitespace-only tags.
        tags.subtract(preferences.recentVideoTagsMap.keys)
            .filterNot { it.isBlank() }.forEach { putRecentVideoTags(it, true) }
    }.build()
}
