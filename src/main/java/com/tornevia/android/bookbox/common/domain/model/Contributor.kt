/*
 * Holds one contributor's id, name, avatar, contribution value and creation instant.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.time.Instant

data class Contributor(
    val id: Long,
    val name: String,
    val avatar: String,
    val contribution: Int,
    val created: Instant,
)
