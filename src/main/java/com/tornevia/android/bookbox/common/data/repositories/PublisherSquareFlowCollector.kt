/*
 * Converts every cached publisher in each emitted list to its domain form and forwards the
 * resulting list.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedPublisherSquare
import com.tornevia.android.bookbox.common.domain.model.book.BookPublisher
import kotlinx.coroutines.flow.FlowCollector

class  PublisherSquareFlowCollector(private val downstream: FlowCollector<List<BookPublisher>>): FlowCollector<List<CachedPublisherSquare>> {
    override suspend fun emit(value: List<CachedPublisherSquare>) {
        // The whole list is converted before emitting, so downstream never receives a partly
        // converted list.
        downstream.emit(value.map { it.toDomain() })
    }
}
