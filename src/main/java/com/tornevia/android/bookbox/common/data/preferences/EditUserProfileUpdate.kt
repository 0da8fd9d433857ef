/*
 * Returns a copy of the preferences with name and avatar replaced together in one build.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences

internal suspend fun UserPreferences.editUserProfileUpdate(
    name: String,
    avatar: String
) = toBuilder().setName(name).setAvatar(avatar).build()
