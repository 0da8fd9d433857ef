/*
 * Immutable book form state: every text field defaults to empty, pages to zero and links to an
 * empty list, so a blank book needs no arguments and edits go through copy.
 */
package com.tornevia.android.bookbox.common.presentation.model

import com.tornevia.android.bookbox.common.domain.model.Link

/**
 * Only pages is numeric; price and publishTime are kept as plain strings.
 */
data class UiEditorBook(
    val name: String = "",
    val subtitle: String = "",
    val author: String = "",
    val avatar: String = "",
    val desc: String = "",
    val chapter: String = "",
    val publisher: String = "",
    val publishTime: String = "",
    val originalName: String = "",
    val alias: String = "",
    val presenter: String = "",
    val pages: Int = 0,
    val price: String = "",
    val paperback: String = "",
    val series: String = "",
    val isbn: String = "",
    val translator: String = "",

    val sourceName: String = "",
    val sourceUrl: String = "",

    val links: List<Link> = emptyList()
)
