/*
 * Holds three fixed composable bodies for lazy-list items: a full-width linear progress bar, an
 * empty-state card, and a full-width spacer 80 dp tall, each kept as one top-level value that
 * callers share rather than rebuild.
 */
package com.tornevia.android.bookbox.userfeedback

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.EmptyCard

internal val lambda1: @Composable LazyItemScope.() -> Unit = { 
    LinearProgressIndicator(Modifier.fillMaxWidth())
}

internal val lambda2: @Composable LazyItemScope.() -> Unit = { 
    EmptyCard()
}

internal val lambda3: @Composable LazyItemScope.() -> Unit = { 
    Spacer(Modifier.fillMaxWidth().height(80.dp))
}
