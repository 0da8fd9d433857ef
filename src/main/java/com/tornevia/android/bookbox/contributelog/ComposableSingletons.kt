/*
 * Holds two composable lazy-list item lambdas as singletons: one draws a full-width 300dp
 * EmptyCard placeholder, the other an 8dp vertical gap.
 */
package com.tornevia.android.bookbox.contributelog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.EmptyCard

internal object ComposableSingletons {
  object ContributeLogScreenKt {
    /**
     * Stored as a val in an object, so every caller gets the same lambda instance.
     */
    val lambda1: (@Composable LazyItemScope.() -> Unit) = 
        @Composable {
          EmptyCard(Modifier.fillMaxWidth().height(300.dp))
        }
    val lambda2: (@Composable LazyItemScope.() -> Unit) = 
        @Composable {
          Spacer(Modifier.height(8.dp))
        }
  }
}
