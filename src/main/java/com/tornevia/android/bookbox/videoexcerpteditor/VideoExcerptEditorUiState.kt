/*
 * Immutable snapshot of the editor screen: edited fields, review error text, saved result, loading
 * flag and optional snackbar.
 */
package com.tornevia.android.bookbox.videoexcerpteditor

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class VideoExcerptEditorUiState(
     val rating: Float = 0f,
     val title: String = "",
     val review: String = "",
     val reviewErr: String = "",
     val result: VideoExcerpt? = null,
     val loading: Boolean = false,
     val snackbar: UiSnackbarState? = null
) {
     /**
      * Recomputed on each read; for example, a 12-character review gives "12/1000".
      */
     val reviewCount: String
          get() = "${review.length}/1000"
}
