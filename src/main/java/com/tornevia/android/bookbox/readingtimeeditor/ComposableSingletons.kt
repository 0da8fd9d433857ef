/*
 * Keeps one composable lambda, created once as a field, that renders a fixed text label inside a
 * row scope.
 */
package com.tornevia.android.bookbox.readingtimeeditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object `ComposableSingletons$ReadingTimeEditorScreenKt` {
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
      text = "目录",
    )
  }
}
