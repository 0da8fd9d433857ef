/*
 * Holds one shared composable lambda for a RowScope slot; its body is empty, so it draws nothing.
 */
package com.tornevia.android.bookbox.bookeditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal interface ComposableSingletonsBookEditorScreenKt {

    companion object {
        @JvmField
        val lambda1: @Composable RowScope.() -> Unit = {

        }
    }
}
