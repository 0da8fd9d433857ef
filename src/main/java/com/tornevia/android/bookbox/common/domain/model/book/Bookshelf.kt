/*
 * Immutable bookshelf record whose created time is a LocalDateTime, which carries no time zone or
 * offset.
 */
package com.tornevia.android.bookbox.common.domain.model.book

import java.time.LocalDateTime

data class Bookshelf(
    val id: Long,
    val uid: Long,
    val title: String,
    val avatar: String,
    val created: LocalDateTime,
    val bookCount: Int,
    val public: Boolean,
    val isOwner: Boolean,
)
