/*
 * Holds two RowScope content lambdas, each created once in an object. Both show the literal label
 * "Text", so editing one label leaves the other unchanged.
 */
package com.tornevia.android.bookbox.common.designsystem.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Button contents for BbTextButton and BbOutlinedButton.
object ComposableSingletonsButtonKt {
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text("Text")
    }

    internal val lambda2: @Composable RowScope.() -> Unit = {
        Text("Text")
    }
}
