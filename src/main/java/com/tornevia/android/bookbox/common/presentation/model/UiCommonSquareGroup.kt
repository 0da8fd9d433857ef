/*
 * Holds a square group's cover, title, description and subtitle, keyed by parentId.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiCommonSquareGroup(
    val parentId: Long,
    val coverUrl: String,
    val title: String,
    val titleDesc: String,
    val subtitle: String
)
