package com.tornevia.android.bookbox.common.presentation.model

/**
 * Book's metadata information
 */
data class UiBookMetadata(
    val author: String,
    val subtitle: String,
    val chapter: String,
    val originalName: String,
    val alias: String,
    val publisher: String,
    val publishTime: String,
    val presenter: String,
    val pages: Int,
    val price: String,
    val paperback: String,
    val series: String,
    val isbn: String,
    val translator: String,
)
