/*
 * Immutable display record of one contributor: an id and four preformatted strings.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiContributor (
    val id: Long,
    val username: String,
    val avatar: String,
    val created: String,
    val contribution: String
)
