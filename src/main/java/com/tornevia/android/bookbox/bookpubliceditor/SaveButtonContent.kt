/*
 * Draws the editor's app bar save action as a composable lambda over a row scope. It renders a
 * save button wired to onSubmit, but only once the action UI state reports success.
 */
package com.tornevia.android.bookbox.bookpubliceditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton

internal class SaveButtonContent(private val actionUiState: BookPublicEditorActionUiState, private val
    onSubmit: () -> Unit):Function3<RowScope, Composer, Int, Unit> {

  override fun invoke(@Suppress("UNUSED_PARAMETER") it: RowScope, composer: Composer, changed: Int) {
    // When the change flags and the composer both allow skipping, the group is skipped and the
    // previous output is kept.
    if((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if(isTraceInProgress()) {
        traceEventStart(-900088434, changed, -1, "com.tornevia.android.bookbox.bookpubliceditor.BookPublicEditorScreen.<anonymous>.<anonymous> (BookPublicEditorScreen.kt:173)")
      }
      if(actionUiState.isSuccess()) {
        BbAppBarButton(null, onSubmit, "保存", 0L, false, composer, 0x0180, 0x19)
      }
      if(isTraceInProgress()) traceEventEnd()
    }
  }
}
