/*
 * Plain holder for one poster's resource type and its display fields, all stored as text.
 */
package com.tornevia.android.bookbox.exportposter

import com.tornevia.android.bookbox.common.ResourceType

data class ExportPoster(
    val type: ResourceType,
    val avatar: String,
    val title: String,
    val subtitle: String,
    val caption: String,
    val completed: String,
    val duration: String
)
