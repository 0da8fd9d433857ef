/*
 * Each lambda has a LazyGridItemScope receiver, so it can only be used as item content inside a
 * lazy grid. Four of them draw section labels with spacing around them, and the last adds empty
 * space at the end.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * This is the only label without top padding; the other three add 24dp above it to separate the
 * sections.
 */
val typeGenreCountryLambda1: @Composable LazyGridItemScope.() -> Unit = {
    FormLabel(Modifier.padding(bottom = 8.dp), "形式")
}

val typeGenreCountryLambda2: @Composable LazyGridItemScope.() -> Unit = {
    FormLabel(
        Modifier.padding(top = 24.dp, bottom = 8.dp),
        "状态"
    )
}

val typeGenreCountryLambda3: @Composable LazyGridItemScope.() -> Unit = {
    FormLabel(
        Modifier.padding(top = 24.dp, bottom = 8.dp),
        "地区"
    )
}

val typeGenreCountryLambda4: @Composable LazyGridItemScope.() -> Unit = {
    FormLabel(
        Modifier.padding(top = 24.dp, bottom = 8.dp),
        "类型"
    )
}

/**
 * Adds 32dp of empty vertical space and no label.
 */
val typeGenreCountryLambda5: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(32.dp))
}
