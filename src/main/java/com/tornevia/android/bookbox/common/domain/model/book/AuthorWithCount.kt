/*
 * Flat author summary holding identity, display fields and an integer count.
 */
package com.tornevia.android.bookbox.common.domain.model.book

data class AuthorWithCount(
    val id: Long,
    val avatar: String,
    val name: String,
    val intro: String,
    val count: Int)
