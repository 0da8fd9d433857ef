/*
 * Returns a copy of the preferences with only the hide-recent-books flag changed.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences

internal suspend fun UserPreferences.hideBookRecentItemsUpdate(value: Boolean) =
    toBuilder().setHideBookRecentItems(value).build()
