/*
 * Keeps two composable lambdas for lazy grid items as single shared values, so each call site
 * reuses the same instance rather than building a new one.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.EmptyCard

@Suppress("all")
internal object `ComposableSingletons$BookHomeScreenKt` {
  /**
   * Grid item that shows only an EmptyCard.
   */
  internal val `lambda-1`: @Composable LazyGridItemScope.() -> Unit = {
    EmptyCard()
  }

  /**
   * Grid item of blank space, full width and 80dp tall.
   */
  internal val `lambda-2`: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(modifier = Modifier.fillMaxWidth().height(80.dp))
  }
}
