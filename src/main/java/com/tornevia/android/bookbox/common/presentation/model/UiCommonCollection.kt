/*
 * Describes a collection with several avatar strings; isPublic defaults to false.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiCommonCollection(
    val id: Long,
    val title: String,
    val avatar: List<String>,
    val subtitle: String,
    val isPublic: Boolean = false
)
