/*
 * Exposes the poster row's button content as one shared composable lambda, reused rather than
 * rebuilt on each composition.
 */
package com.tornevia.android.bookbox.milestoneposter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import kotlin.jvm.functions.Function3

object ComposableSingletonsMilestonePosterScreenKt {
    /**
     * Wraps the Text content as an untracked composable lambda, then casts it to a
     * RowScope-receiver function.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        81493383,
        false,
        ComposableSingletonsMilestonePosterScreenKt1.content
    ) as Function3<RowScope, Composer, Int, Unit>
}
