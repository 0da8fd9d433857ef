/*
 * Adds each new, non-blank tag to the recent book tags map with the value true and returns the
 * rebuilt user preferences.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences

fun updateRecentBookTags(tags: List<String>, preferences: UserPreferences): UserPreferences {
    return preferences.toBuilder().apply {
        // Tags already stored are skipped and duplicates collapse, because subtract returns a set.
        tags.subtract(preferences.recentTagsMap.keys)
            .filterNot { it.isBlank() }.forEach { putRecentTags(it, true) }
    }.build()
}
