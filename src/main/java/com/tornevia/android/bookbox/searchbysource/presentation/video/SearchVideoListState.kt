/*
 * Holds one immutable UI state of the video search list, with defaults that describe an idle,
 * empty list.
 */
package com.tornevia.android.bookbox.searchbysource.presentation.video

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiSourceVideo

import kotlin.collections.emptyList

/**
 * Its default foot state marks the list empty, the same as the default in SearchVideosController.
 */
data class SearchVideoListState(
  val listHeadLoading : Boolean = false,
  val listFootLoading : UiFootLoading = UiFootLoading(empty = true),
  val totals: Int = 0,
  val videos: List<UiSourceVideo> = emptyList(),
  val failure: Event<Throwable>? = null
)
