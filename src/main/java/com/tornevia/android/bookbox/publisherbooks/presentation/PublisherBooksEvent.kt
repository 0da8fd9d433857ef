/*
 * Events for the publisher book screen: Initial carries the publisher name, FollowBook carries a
 * book id, and the others carry no data.
 */
package com.tornevia.android.bookbox.publisherbooks.presentation

sealed class PublisherBooksEvent {

    data class Initial(val publisherName: String) : PublisherBooksEvent()

    object Refresh : PublisherBooksEvent()

    object Retry : PublisherBooksEvent()

    object RequestMoreBooks : PublisherBooksEvent()

    data class FollowBook(val bookId: Long) : PublisherBooksEvent()
}
