/*
 * Lists the support-site list's events, of which Retry is the only one.
 */
package com.tornevia.android.bookbox.supportsitelist.presentation

sealed class SupportSiteListEvent {
    object Retry : SupportSiteListEvent()
}
