/*
 * Closed set of things feedback can target, so a when over it needs no else branch.
 */
package com.tornevia.android.bookbox.common.domain.model

sealed interface FeedbackResource {
    data class Video(val id: Long):FeedbackResource
    data class VideoSeries(val id: Long):FeedbackResource
    data class Book(val id: Long):FeedbackResource
    data class Crew(val id: Long):FeedbackResource
    data class Author(val id: Long):FeedbackResource
    /**
     * Only variant without an id.
     */
    data object Unknown:FeedbackResource
}
