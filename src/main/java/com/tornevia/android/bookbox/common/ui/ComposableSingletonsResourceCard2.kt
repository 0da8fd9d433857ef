/*
 * RowScope content lambda that emits a single fixed Text label, nothing else.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val resourceCardLambda2: @Composable RowScope.() -> Unit = {
    Text("添加")
}
