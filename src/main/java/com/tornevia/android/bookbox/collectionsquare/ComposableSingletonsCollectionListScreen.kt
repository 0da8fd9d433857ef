package com.tornevia.android.bookbox.collectionsquare

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.EmptyCard
import androidx.compose.foundation.layout.Spacer

/**
 * Holds the grid item lambdas as single shared instances, so each recomposition reuses the same
 * object instead of allocating a new lambda.
 */
internal object ComposableSingletonsCollectionListScreen {
  // Grid item shown when the list has no entries
  val lambda_1: @Composable LazyGridItemScope.() -> Unit = {
    EmptyCard()
  }

  // Bottom spacing after the last grid item
  val lambda_2: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(Modifier.fillMaxWidth().height(80.dp))
  }
}
