/*
 * Renders video search results as Epoxy cells and routes every cell click to a single Listener.
 * Callers set listener, items and footLoading before a model build. When footLoading is empty,
 * buildModels shows only the empty cell. Otherwise it adds one cell per video, keyed by its id,
 * then a foot cell only while loading or failed.
 */
package com.tornevia.android.bookbox.searchbysource.presentation.video

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiSourceVideo
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SearchBySourceEmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.SourceVideoCell

import kotlin.collections.emptyList

class SearchVideosController : EpoxyController() {

  interface Listener {
    fun onClickImportLink()
    fun onClickEditor()
    fun onRetry()
    fun onClickVideoCellFollowButton(video: UiSourceVideo)
    fun onClickSource(video: UiSourceVideo)
  }

  /**
   * Read only inside the click lambdas, so clicking a cell before assignment throws
   * UninitializedPropertyAccessException.
   */
  lateinit var listener: Listener
  var items: List<UiSourceVideo> = emptyList()
  var footLoading: UiFootLoading = UiFootLoading(empty = true)

  override fun buildModels() {
    //empty
    if (footLoading.empty) {
      SearchBySourceEmptyCell(
        onClickImportLink = { listener.onClickImportLink() },
        onClickEditor = { listener.onClickEditor() },
      ).id("cell_empty").addTo(this)
      // Skips the video cells and the foot cell, even when items is not empty.
      return
    }

    //content
    items.forEach { video ->
      SourceVideoCell(
        item = video,
        onClickFollowButton = { listener.onClickVideoCellFollowButton(it) },
        onClickSource = { listener.onClickSource(it) }
      ).id(video.id).addTo(this)
    }

    //foot
    FootLoadingCell(
      loading = footLoading,
      onRetry = { listener.onRetry() }
    ).id("cell_loading").addIf(footLoading.loading || footLoading.failure, this)

  }

}
