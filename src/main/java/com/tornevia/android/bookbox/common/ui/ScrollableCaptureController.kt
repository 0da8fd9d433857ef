/*
 * Holds an observable flag that asks for a single capture: capture() sets it, and
 * ScrollableCapturable clears it through captured().
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ScrollableCaptureController {
    var readyForCapture: Boolean by mutableStateOf(false)
        private set

    fun capture() {
        readyForCapture = true
    }

    internal fun captured() {
        readyForCapture = false
    }
}
