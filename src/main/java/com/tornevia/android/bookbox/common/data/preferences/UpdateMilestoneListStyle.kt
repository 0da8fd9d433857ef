/*
 * Returns user preferences with the milestone list style replaced by the given style's code,
 * keeping every other field.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences
import com.tornevia.android.bookbox.common.presentation.ListStyle

fun updateMilestoneListStyle(listStyle: ListStyle, preferences: UserPreferences): UserPreferences {
    return preferences.toBuilder().setMilestoneListStyle(listStyle.code).build()
}
