/*
 * Composable lambda with an empty body, so invoking it emits nothing.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.runtime.Composable

internal val resourceCardLambda1: @Composable () -> Unit = {
}
