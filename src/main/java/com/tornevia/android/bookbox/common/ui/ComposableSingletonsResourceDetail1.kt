package com.tornevia.android.bookbox.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Empty composable content.
@Suppress("UNCHECKED_CAST")
internal val composableSingletonsResourceDetail1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-878811645, false, @Composable {}) as Function2<Composer, Int, Unit>
