/*
 * Header data for the book detail screen: avatar, name, subtitle, chapter, authors and publisher,
 * carried in UiBookDetail.base.
 */
package com.tornevia.android.bookbox.bookdetail.presentation.book

import com.tornevia.android.bookbox.common.presentation.model.UiBookAuthor

data class UiBookDetailBase(
    val avatar: String,
    val name: String,
    val subtitle: String,
    val chapter: String,
    val authors: List<UiBookAuthor>,
    val publisher: String
)
