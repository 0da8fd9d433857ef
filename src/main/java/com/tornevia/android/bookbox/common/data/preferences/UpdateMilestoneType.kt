/*
 * Stores the resource type's code as the milestone type in a rebuilt copy of the user preferences.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences
import com.tornevia.android.bookbox.common.ResourceType

fun updateMilestoneType(value: ResourceType, preferences: UserPreferences): UserPreferences {
    return preferences.toBuilder().setMilestoneType(value.code).build()
}
