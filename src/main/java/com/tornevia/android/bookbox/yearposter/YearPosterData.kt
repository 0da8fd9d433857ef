/*
 * Carries the resource type, avatar list and year that seed the poster.
 */
package com.tornevia.android.bookbox.yearposter

import com.tornevia.android.bookbox.common.ResourceType

data class YearPosterData(
    val resourceType: ResourceType,
    val avatar: List<String>,
    val year: Int,
)
