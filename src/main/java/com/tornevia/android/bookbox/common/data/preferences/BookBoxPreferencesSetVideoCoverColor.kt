/*
 * Merges each entry into the video cover color map, overwriting matching keys and keeping all
 * other stored entries.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UiConfigPreferences

fun applyVideoCoverColor(preferences: UiConfigPreferences, items: Map<Long, Int>): UiConfigPreferences {
    val builder = preferences.toBuilder()
    items.forEach { (k, v) ->
        builder.removeVideoCoverColor(k).putVideoCoverColor(k, v)
    }
    return builder.build()
}
