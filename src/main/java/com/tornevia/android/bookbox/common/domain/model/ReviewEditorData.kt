/*
 * Names a review by id together with its parent resource's type and id.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.ResourceType

data class ReviewEditorData(
    val parentType: ResourceType,
    val parentId: Long,
    val reviewId: Long,
)
