/*
 * Describes a booklist with its creation and modification instants and book count; username,
 * userAvatar, isOwner and check default to empty, false and UNCHECKED when omitted.
 */
package com.tornevia.android.bookbox.common.domain.model.book

import com.tornevia.android.bookbox.common.domain.model.CheckState
import java.time.Instant

data class Booklist(
    val id: Long,
    val uid: Long,
    val username: String = "",
    val userAvatar: String = "",
    val title: String,
    val avatar: String,
    val intro: String,
    val created: Instant,
    val modify: Instant,
    val bookCount: Int,
    val public: Boolean,
    val isOwner: Boolean = false,
    val check: CheckState = CheckState.UNCHECKED,
)
