/*
 * Pairs a publisher name with an integer count, with no other behaviour.
 */
package com.tornevia.android.bookbox.common.domain.model.book

data class PublisherWithCount(
    val name: String,
    val count: Int
)
