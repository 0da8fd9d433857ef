/*
 * Holds three fixed composable lambdas as object fields so the same instances are reused: a no-op,
 * an empty-state card, and a spacer. The last two are typed as lazy-list item content.
 */
package com.tornevia.android.bookbox.myfollow

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.EmptyCard

/**
 * Shared composable lambdas used by the follow screen.
 */
object ComposableSingletonsMyFollowScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        EmptyCard()
    }

    /**
     * Adds a blank row 80 dp tall that spans the full width of the list.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.fillMaxWidth().height(80.dp))
    }
}
