/*
 * Describes a site with a name, a link, a category and a description.
 */
package com.tornevia.android.bookbox.common.domain.model

data class SupportSite(
    val id: Long,
    val name: String,
    val url: String,
    val category: String,
    val desc: String
)
