package com.tornevia.android.bookbox.common.data.cache.model

import com.tornevia.android.bookbox.common.domain.model.book.BookPublisher

/**
 * Caches a publisher for the square list with only its title and child count, which map one to
 * one.
 */
data class CachedPublisherSquare(
    val title: String,
    val childCount: Int,
) {
    fun toDomain() = BookPublisher(
        title = title,
        childCount = childCount
    )

    companion object {
        fun fromDomain(domainModel: BookPublisher) = CachedPublisherSquare(
            title = domainModel.title,
            childCount = domainModel.childCount
        )
    }
}
