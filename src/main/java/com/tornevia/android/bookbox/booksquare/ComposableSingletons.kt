/*
 * Holds two fixed composable lazy-list item lambdas: one shows an EmptyCard, the other leaves a
 * full-width blank gap.
 */
package com.tornevia.android.bookbox.booksquare

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.EmptyCard

internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = { EmptyCard() }
/**
 * Takes 80 dp of height and draws nothing.
 */
internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.fillMaxWidth().height(80.dp)) }
