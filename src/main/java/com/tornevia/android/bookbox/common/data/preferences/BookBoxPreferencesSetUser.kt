/*
 * Writes a user's profile fields, admin flag and optional token into the user preferences and
 * returns the rebuilt proto.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode
import com.tornevia.android.bookbox.common.domain.model.User

fun applyUser(
    preferences: UserPreferences,
    user: User,
    status: Int,
    token: String,
    tokenExpiry: String
): UserPreferences {
    val builder = preferences.toBuilder()
        .setUid(user.id)
        .setName(user.name)
        .setAvatar(user.avatar)
        .setVipLifetime(user.vipLifetime)
        .setVipExpiry(user.vipExpiry.toString())
        .setCreated(user.created.toString())

    // Users who are not VIP are forced to BOOK_VIDEO, while VIP users keep their stored mode.
    if (!user.isVip()) {
        builder.setUltraUiMode(UltraUiMode.BOOK_VIDEO.code)
    }

    // Only status 5 sets the flag, and any other value clears it.
    builder.userIsAdmin = status == 5
    // Token and expiry are written only as a pair, so if either is blank the stored values stay.
    if (token.isNotBlank() && tokenExpiry.isNotBlank()) {
        builder.token = token
        builder.tokenExpiry = tokenExpiry
    }

    return builder.build()
}
