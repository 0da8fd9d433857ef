/*
 * Carries drawer header data: user id, name, avatar, and VIP status with expiry text.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiDrawerHeader(
    val id: Long = 0,
    val name: String = "",
    val avatar: String = "",
    val vipExpiry: String = "",
    val isVip: Boolean = false,
    val vipLifetime: Boolean = false
)
