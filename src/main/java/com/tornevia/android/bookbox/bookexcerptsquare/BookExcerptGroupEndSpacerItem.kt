/*
 * Supplies a lazy-list item that is only a full-width Spacer 80 dp tall; it draws nothing and just
 * takes vertical room.
 */
package com.tornevia.android.bookbox.bookexcerptsquare

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The height is in dp, so the gap keeps the same physical size on every screen density.
 */
internal val BookExcerptGroupEndSpacerItem: @Composable LazyItemScope.() -> Unit = {
  Spacer(modifier = Modifier.fillMaxWidth().height(80.0.dp))
}
