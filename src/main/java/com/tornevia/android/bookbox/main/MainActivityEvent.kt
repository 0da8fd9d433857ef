package com.tornevia.android.bookbox.main

import com.tornevia.android.bookbox.common.ResourceType

/**
 * What a home-screen widget asks MainActivity to do (extras "widgetAction" TIMER / NAVIGATE).
 */
sealed interface MainActivityEvent

/**
 * Start the reading/watching timer for one book or video and show the timer dialog.
 */
data class TimerEvent(
    val resourceId: Long,
    val resourceType: ResourceType,
    val title: String,
    val avatar: String,
) : MainActivityEvent

data class NavigateEvent(val direction: NavigateDirection) : MainActivityEvent

/**
 * Where a widget's NAVIGATE intent leads ("widgetNavigateDirection").
 */
sealed interface NavigateDirection {
    /**
     * VIP and DASHBOARD need nothing more. BOOK and VIDEO carry the title and id of the item to
     * open.
     */
    data object VIP : NavigateDirection
    data object DASHBOARD : NavigateDirection
    data class BOOK(val title: String, val id: Long) : NavigateDirection
    data class VIDEO(val title: String, val id: Long) : NavigateDirection
}
