/*
 * Builds a new UserPreferences from the given one via its builder, changing only the timeline type
 * to the type's code.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences
import com.tornevia.android.bookbox.common.ResourceType

internal fun updateTimelineTypeTransform(
    type: ResourceType,
    preferences: UserPreferences
): UserPreferences {
    return preferences.toBuilder().setTimelineType(type.code).build()
}
