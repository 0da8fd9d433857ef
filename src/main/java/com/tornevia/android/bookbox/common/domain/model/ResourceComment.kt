/*
 * Pairs one comment text with the type and id of the resource it belongs to.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.ResourceType

data class ResourceComment(
    val type: ResourceType,
    val id: Long,
    val comment: String
)
