/*
 * Groups eight supplementary book attributes, each held as a plain String, including price and
 * isbn.
 */
package com.tornevia.android.bookbox.common.domain.model.book

data class BookExtraData(
    val originalName: String,
    val alias: String,
    val translator: String,
    val presenter: String,
    val price: String,
    val paperback: String,
    val series: String,
    val isbn: String
)
