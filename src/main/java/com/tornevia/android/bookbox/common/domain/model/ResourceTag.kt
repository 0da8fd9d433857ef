/*
 * Pairs a list of tag strings with the type and id of one resource.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.ResourceType

data class ResourceTag(
    val type: ResourceType,
    val id: Long,
    val tags: List<String>
)
