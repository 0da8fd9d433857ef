/*
 * Bundles a Status with a child count and a list of avatar strings.
 */
package com.tornevia.android.bookbox.common.domain.model

data class UserStatus(
    val status: Status,
    val childCount: Int,
    val avatar: List<String>
)
