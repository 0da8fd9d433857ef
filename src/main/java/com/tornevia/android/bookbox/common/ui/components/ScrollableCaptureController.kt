/*
 * Stores a capture request as one Compose state flag: capture() sets it, and the internal
 * captured() clears it. Composables that read readyForCapture recompose when it changes.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

class ScrollableCaptureController {
    /**
     * The private setter means only capture() and captured() can change the flag.
     */
    var readyForCapture by mutableStateOf(false)
        private set

    fun capture() {
        readyForCapture = true
    }

    internal fun captured() {
        readyForCapture = false
    }
}

@Composable
fun rememberScrollableCaptureController(): ScrollableCaptureController{
    return remember { ScrollableCaptureController() }
}
