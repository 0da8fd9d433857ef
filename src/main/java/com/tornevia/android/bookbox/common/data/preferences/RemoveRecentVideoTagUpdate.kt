/*
 * Returns a suspend transform that rebuilds UserPreferences after calling removeRecentVideoTags
 * with tag.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences

fun removeRecentVideoTagUpdate(
    tag: String
): suspend (UserPreferences) -> UserPreferences {
    return {
        it.toBuilder().removeRecentVideoTags(tag).build()
    }
}
