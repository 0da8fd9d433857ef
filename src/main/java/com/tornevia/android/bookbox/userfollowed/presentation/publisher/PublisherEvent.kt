/*
 * User actions on the publisher list screen, passed to the view model's handleEvent.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.publisher

sealed class PublisherEvent {
    object Refresh : PublisherEvent()
    object Retry : PublisherEvent()
    object RequestMoreItems : PublisherEvent()
}
