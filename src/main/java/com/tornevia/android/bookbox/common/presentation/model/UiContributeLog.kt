/*
 * Describes one contribution log entry: the user, the removed and added content, and the time.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiContributeLog(
    val id: Long,
    val username: String,
    val avatar: String,
    val title: String,
    val removeContent: String,
    val addContent: String,
    val time: String
)
