/*
 * Describes one item of a given ResourceType by id, title, cover and caption, with a Long
 * timestamp.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.ResourceType

data class RecentResource(
    val type: ResourceType,
    val id: Long,
    val title: String,
    val cover: String,
    val caption: String,
    val timestamp: Long
) {
}
