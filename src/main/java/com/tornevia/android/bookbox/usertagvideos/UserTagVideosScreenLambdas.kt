/*
 * Holds composable lambdas for lazy list items: one shows an EmptyCard, and the other adds a
 * full-width spacer 80 dp tall. Because they are stored in an object, each lambda is created once
 * and then reused.
 */
package com.tornevia.android.bookbox.usertagvideos

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.EmptyCard

private object UserTagVideosScreenLambdas {
    val emptyCard: @Composable (LazyItemScope.() -> Unit) = {
        EmptyCard()
    }
    val bottomSpacer: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(80.dp))
    }
}
