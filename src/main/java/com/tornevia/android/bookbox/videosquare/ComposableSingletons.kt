package com.tornevia.android.bookbox.videosquare

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.EmptyCard

/**
 * Item lambdas are held once here, so every recomposition passes the same instance to the lazy
 * list and never allocates a new one.
 */
object ComposableSingletons {
    // List item shown when there is nothing to display
    val emptyItem: @Composable LazyItemScope.() -> Unit = {
        EmptyCard()
    }

    // Blank space at the end of the list
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth().height(80.dp))
    }
}
