/*
 * Immutable value for one video list: owner and user fields, text fields, created and modify
 * instants, video count, visibility and check state.
 */
package com.tornevia.android.bookbox.common.domain.model.video

import com.tornevia.android.bookbox.common.domain.model.CheckState
import java.time.Instant

/**
 * Only username and userAvatar have defaults, so callers may leave them out.
 */
data class Videolist(
    val id: Long,
    val uid: Long,
    val username: String = "",
    val userAvatar: String = "",
    val title: String,
    val avatar: String,
    val intro: String,
    val created: Instant,
    val modify: Instant,
    val videoCount: Int,
    val public: Boolean,
    val isOwner: Boolean,
    val check: CheckState
)
