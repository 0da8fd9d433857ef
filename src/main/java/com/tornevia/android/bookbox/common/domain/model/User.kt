/*
 * Holds a user's profile, VIP membership fields and a token with an optional expiry.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.time.Instant

data class User (
    val id: Long,
    val name: String,
    val avatar: String,
    val vipExpiry: Instant,
    val vipLifetime: Boolean,
    val created: Instant,
    val token: String,
    val tokenExpiry: Instant?
) {
    /**
     * Lifetime VIP always counts; otherwise VIP holds only strictly before vipExpiry, so it is
     * false at that instant.
     */
    fun isVip(): Boolean = vipLifetime || Instant.now().isBefore(vipExpiry)
}
