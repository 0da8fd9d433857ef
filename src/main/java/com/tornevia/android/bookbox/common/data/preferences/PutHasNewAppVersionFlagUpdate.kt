/*
 * Returns a suspend transform that rebuilds the incoming UserPreferences with
 * setHasNewVersion(flag) applied.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences

fun putHasNewAppVersionFlagUpdate(flag: Boolean) : suspend (UserPreferences) -> UserPreferences {
    return {
        it.toBuilder()
            .setHasNewVersion(flag)
            .build()
    }
}
