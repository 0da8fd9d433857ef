/*
 * Declares three composable lambdas for use as lazy list item content: a divider, an empty-state
 * card, and a blank spacer; as top-level vals each is created once and shared by every caller.
 */
package com.tornevia.android.bookbox.collectiondetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.EmptyCard

/**
 * The 8dp top padding leaves space above the divider inside its item.
 */
internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
    )
}

internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    EmptyCard()
}

internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.fillMaxWidth().height(80.dp))
}
