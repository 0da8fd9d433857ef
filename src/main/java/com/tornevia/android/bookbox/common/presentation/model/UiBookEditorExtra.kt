/*
 * Every field, even pages and price, is a String defaulting to empty, so UiBookEditorExtra() gives
 * a blank editor form.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiBookEditorExtra(
    val subtitle: String = "",
    val originalName: String = "",
    val alias: String = "",
    val publishTime: String = "",
    val presenter: String = "",
    val pages: String = "",
    val price: String = "",
    val paperback: String = "",
    val series: String = "",
    val isbn: String = "",
    val translator: String = ""
)
