/*
 * Bundles the data involved in a book conflict into one data class value; every property has a
 * default, so an empty instance needs no arguments.
 */
package com.tornevia.android.bookbox.resourceconflict

import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark

data class BookConflictData(
    val sourceItemId: Long = 0,
    val newItem: BookWithDetails? = null,
    val conflictItems: List<BookWithMark> = listOf(),
    val collectionIds: List<Long> = listOf(),
)
