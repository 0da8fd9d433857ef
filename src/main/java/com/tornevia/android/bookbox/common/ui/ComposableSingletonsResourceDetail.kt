/*
 * Keeps two composable lambdas as top-level values, so each is created once and the same instance
 * is reused wherever it is passed.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws nothing, so it can fill a required composable slot without adding UI.
 */
val resourceDetailLambda1: @Composable () -> Unit = {
}

/**
 * Spans the full width at its minimum intrinsic height, with the primary colour, fixed text and an
 * empty callback.
 */
val resourceDetailLambda2: @Composable () -> Unit = {
    StatisticVerticalCard(
        Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        MaterialTheme.colorScheme.primary,
        "BookExcerpt",
        "233h456m",
        {}
    )
}
