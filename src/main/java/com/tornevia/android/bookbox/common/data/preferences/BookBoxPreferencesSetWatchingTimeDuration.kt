/*
 * Adds each given value as a key marked true in the watching-time map, and existing keys are never
 * removed.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences

fun applyWatchingTimeDuration(preferences: UserPreferences, value: List<Long>): UserPreferences {
    val builder = preferences.toBuilder()
    value.map {
        builder.putWatchingTimeDuration(it, true)
    }
    return builder.build()
}
