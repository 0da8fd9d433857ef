/*
 * Holds two composable lambdas that each show one fixed text label; their RowScope receiver means
 * they can only run inside a row-scoped slot.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val resourceEditorLambda1: @Composable RowScope.() -> Unit = {
    Text("选择封面")
}

val resourceEditorLambda2: @Composable RowScope.() -> Unit = {
    Text("选择模板")
}
