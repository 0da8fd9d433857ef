package com.tornevia.android.bookbox.supportsitelist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.EmptyCard

// Shared item contents of the support site list.
internal object `ComposableSingletons$SupportSiteListScreenKt` {
  // Placeholder card shown when the list has no entries.
  var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    EmptyCard()
  }

  // Bottom spacing below the list.
  var `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
  }
}
