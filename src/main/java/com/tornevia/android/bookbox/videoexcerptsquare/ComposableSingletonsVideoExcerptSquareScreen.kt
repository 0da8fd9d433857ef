/*
 * Holds two fixed composable bodies for lazy list items, one showing an empty card and one adding
 * blank space.
 */
package com.tornevia.android.bookbox.videoexcerptsquare

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.EmptyCard

/**
 * Shows the shared empty card as a single list item.
 */
internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        EmptyCard()
}
/**
 * Takes the full width and adds 80 dp of empty height.
 */
internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.fillMaxWidth().height(80.dp))
}
