/*
 * Top-card display values, whose defaults show before any user arrives.
 */
package com.tornevia.android.bookbox.mine.presentation

data class UiTopCard(
    val id: Long = 0,
    val vipExpiry: String = "",
    val isVip: Boolean = false,
    val vipLifetime: Boolean = false,
    val created: String = "",
)
