/*
 * Returns a suspend transform that rebuilds the incoming UserPreferences with
 * setHideMarkDialogAfterFollow(value) applied.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences

fun hideMarkDialogAfterFollowUpdate(value: Boolean): suspend (UserPreferences) -> UserPreferences {
    return {
        it.toBuilder().setHideMarkDialogAfterFollow(value)
            .build()
    }
}
