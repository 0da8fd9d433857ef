/*
 * Holds two fixed LazyItemScope composable lambdas as properties of a singleton object, so each
 * access returns the same lambda instance: one draws a hint text padded 16dp on start, end and
 * bottom in the theme's onSurfaceVariant colour and labelLarge style, and the other adds an 80dp
 * spacer.
 */
package com.tornevia.android.bookbox.resourceconflict

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Neither lambda reads state or parameters, so each renders identically every time a lazy list
 * emits it.
 */
object `ComposableSingletons$ResourceConflictScreenKt` {
  // Hint shown above the conflict list
  internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "\u8bf7\u4f18\u5148\u9009\u62e9\u4e50\u8bb0\u8d44\u6e90\uff0c\u6570\u636e\u66f4\u5b8c\u5584",
        modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp
        ),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelLarge
    )
  }

  // Bottom spacing after the list
  internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(80.dp))
  }
}
