/*
 * Immutable book record holding descriptive metadata, related Link entries, and the name and URL
 * of the source it came from.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.domain.model.Link

/**
 * As a data class, equals and copy use every field, both lists included; pages is the only numeric
 * field.
 */
data class EditorBook(
    val name: String,
    val subtitle: String,
    val author: List<String>,
    val avatar: String,
    val desc: String,
    val publisher: String,
    val publishTime: String,
    val originalName: String,
    val alias: String,
    val presenter: String,
    val pages: Int,
    val price: String,
    val paperback: String,
    val series: String,
    val isbn: String,
    val translator: String,
    val chapter: String,
    val links: List<Link>,
    val sourceName: String,
    val sourceUrl: String
)
