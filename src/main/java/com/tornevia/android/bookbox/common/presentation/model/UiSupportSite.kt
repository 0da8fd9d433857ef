/*
 * Holds a support site's name, url, category and description as plain values.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiSupportSite(
    val id: Long,
    val name: String,
    val url: String,
    val category: String,
    val desc: String
)
