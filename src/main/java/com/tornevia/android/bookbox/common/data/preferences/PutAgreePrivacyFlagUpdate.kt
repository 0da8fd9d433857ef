/*
 * Returns a suspend transform that rebuilds the incoming UserPreferences with its agree-privacy
 * field set to flag.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences

fun putAgreePrivacyFlagUpdate(flag: Boolean) : suspend (UserPreferences) -> UserPreferences {
    return {
        it.toBuilder()
            .setAgreePrivacy(flag)
            .build()
    }
}
