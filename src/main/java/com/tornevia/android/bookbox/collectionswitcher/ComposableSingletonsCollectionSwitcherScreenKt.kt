/*
 * Holds two composable item lambdas in an object, so every use shares the same lambda instance
 * instead of building a new one on each composition.
 */
package com.tornevia.android.bookbox.collectionswitcher

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.EmptyCard

/**
 * Both lambdas take LazyItemScope as their receiver, so they fit the item slots of a lazy list.
 */
internal object ComposableSingletonsCollectionSwitcherScreenKt {
  // Bottom spacer below the list
  val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.fillMaxWidth().height(80.dp))
  }

  // Shown when the list has no items
  val lambda2: @Composable LazyItemScope.() -> Unit = { EmptyCard() }
}
