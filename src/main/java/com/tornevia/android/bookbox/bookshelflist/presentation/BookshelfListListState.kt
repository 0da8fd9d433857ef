/*
 * Holds immutable state for the bookshelf list: head loading starts true, items start empty with
 * zero totals, and failure stays null until an error Event is set.
 */
package com.tornevia.android.bookbox.bookshelflist.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBookshelf
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

data class BookshelfListListState(
  val listHeadLoading: Boolean = true,
  val listFootLoading: UiFootLoading = UiFootLoading(),
  val totals: Int = 0,
  val items: List<UiBookshelf> = listOf(),
  val failure: Event<Throwable>? = null
)
