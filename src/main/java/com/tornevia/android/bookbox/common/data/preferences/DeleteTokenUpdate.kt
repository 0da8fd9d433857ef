/*
 * Returns a copy of the preferences with the token field overwritten and other fields kept.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences

internal suspend fun UserPreferences.deleteTokenUpdate() = toBuilder().setToken("").build()
