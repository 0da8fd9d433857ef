/*
 * Account values for the dashboard's top card; the expiry and creation values are plain strings
 * that default to empty.
 */
package com.tornevia.android.bookbox.dashboard.presentation

data class UiTopCard(
    val id: Long = 0,
    val vipExpiry: String = "",
    val isVip: Boolean = false,
    val vipLifetime: Boolean = false,
    val created: String = ""
)
