/*
 * Supplies a lazy-list item whose only content is EmptyCard, for showing an empty group list.
 */
package com.tornevia.android.bookbox.bookexcerptsquare

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.ui.EmptyCard

internal val BookExcerptGroupEmptyItem: @Composable LazyItemScope.() -> Unit = {
  EmptyCard()
}
