/*
 * Holds three fixed composable lambdas for the publisher books screen: a check icon sized to the
 * switch's icon size, an empty-state card list item, and an 80 dp full-width spacer list item.
 * Because they live in an object, each read returns the same lambda instance rather than building
 * a new one.
 */
package com.tornevia.android.bookbox.publisherbooks

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.EmptyCard
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

internal object ComposableSingletonsPublisherBooksScreenKt {
  // Check mark shown inside the switch thumb
  val lambda1: @Composable () -> Unit = {
    Icon(
      imageVector = BbIcons.Check,
      contentDescription = null,
      modifier = Modifier.size(SwitchDefaults.IconSize)
    )
  }

  /**
   * List item that draws EmptyCard with its default arguments, so it shows nothing from the list's
   * data.
   */
  val lambda2: @Composable LazyItemScope.() -> Unit = {
    EmptyCard()
  }

  // Bottom padding below the list
  val lambda3: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.fillMaxWidth().height(80.dp))
  }
}
