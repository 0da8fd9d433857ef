/*
 * RowScope content lambda with the same body as resourceCardLambda2, emitting one fixed Text
 * label.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val resourceCardLambda3: @Composable RowScope.() -> Unit = {
    Text("添加")
}
