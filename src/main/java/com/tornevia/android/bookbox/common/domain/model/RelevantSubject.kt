/*
 * Holds one link from a parent resource to a child resource, with the child's display fields and
 * the link's creation time.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.ResourceType
import java.time.Instant

/**
 * The owner flag defaults to false when not passed.
 */
data class RelevantSubject(
    val id: Long,
    val uid: Long,
    val parentId: Long,
    val parentType: ResourceType,
    val childId: Long,
    val childTitle: String,
    val childAvatar: String,
    val childCaption: String,
    val childType: ResourceType,
    val relevant: String,
    val created: Instant,
    val owner: Boolean = false
)
