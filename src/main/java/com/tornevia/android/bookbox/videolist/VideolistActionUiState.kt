/*
 * Immutable screen state for a videolist's header and actions; it starts with the header loading
 * and no action running.
 */
package com.tornevia.android.bookbox.videolist

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class VideolistActionUiState(
  val listHeadLoading: Boolean = true,
  val title: String = "影单",
  val actionLoading: Boolean = false,
  val success: Event<Success>? = null,
  val snackbarState: UiSnackbarState? = null,
  val showTimer: Boolean = false,
) {
  /**
   * Lists the outcomes that success can carry; only deletion is defined.
   */
  enum class Success {
    DELETE_VIDEOLIST,
  }
}
