/*
 * Returns a suspend transform that calls removeReadingTimeDuration for each value on one builder,
 * then builds once; an empty list only rebuilds the message.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences

fun removeReadingTimeDurationUpdate(values: List<Long>): suspend (UserPreferences) -> UserPreferences {
    return { preferences ->
        val builder = preferences.toBuilder()
        for (value in values) {
            builder.removeReadingTimeDuration(value)
        }
        builder.build()
    }
}
