/*
 * Returns a suspend transform that rebuilds UserPreferences after calling removeRecentTags with
 * tag.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences

fun removeRecentBookTagUpdate(
    tag: String
): suspend (UserPreferences) -> UserPreferences {
    return {
        it.toBuilder().removeRecentTags(tag).build()
    }
}
