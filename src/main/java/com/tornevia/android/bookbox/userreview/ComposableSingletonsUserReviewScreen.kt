package com.tornevia.android.bookbox.userreview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.EmptyCard

/**
 * Holds the lambdas as single shared values so they are created once, not rebuilt on every
 * recomposition. The 80dp spacer leaves room below the last item.
 */
internal object ComposableSingletonsUserReviewScreen {
    // List item shown when there are no reviews
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        EmptyCard()
    }

    // Bottom spacing after the last list item
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.fillMaxWidth().height(80.dp))
    }
}
