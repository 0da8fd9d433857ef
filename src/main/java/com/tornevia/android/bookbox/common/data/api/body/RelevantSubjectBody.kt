/*
 * Six nullable fields, two Long ids and four strings, none of which is required when read or
 * written.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelevantSubjectBody(
    val parentId: Long?,
    val parentType: String?,
    val childId: Long?,
    val childType: String?,
    val relevant: String?,
    val reverseRelevant: String?
)
