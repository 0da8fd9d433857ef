/*
 * Ties one resource, identified by its type and id, to its list of links.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.ResourceType

data class ResourceLink(
    val type: ResourceType,
    val id: Long,
    val links: List<Link>
)
