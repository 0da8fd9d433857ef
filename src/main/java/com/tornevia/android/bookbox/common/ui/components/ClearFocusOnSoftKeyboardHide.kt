/*
 * Provides a modifier that drops focus from a field when the soft keyboard closes. It tracks two
 * remembered flags: whether the field is focused, and whether the keyboard has appeared during
 * this focus. Focus is cleared only when a hide follows a show within the same focus, so a
 * keyboard that is merely not yet open when focus arrives is ignored.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager

/**
 * A focused field loses its focus when the user closes the soft keyboard, once the keyboard has
 * been shown for this focus.
 */
@OptIn(ExperimentalLayoutApi::class)
fun Modifier.clearFocusOnSoftKeyboardHide(): Modifier = composed {
    // This mirrors the focus state reported by onFocusEvent below and decides whether the keyboard
    // is watched at all.
    var isFocused by remember { mutableStateOf(false) }
    // This is set once the keyboard is seen during the current focus and reset on each new focus.
    var keyboardShown by remember { mutableStateOf(false) }
    // The keyboard is observed only while this field is focused, so closing it while another field
    // has focus leaves this one alone.
    if (isFocused) {
        val imeVisible = WindowInsets.isImeVisible
        val focusManager = LocalFocusManager.current
        // The effect relaunches on every visibility change. Example: focus arrives (shown false),
        // the keyboard opens (shown true), the keyboard closes, and clearFocus runs. If the
        // keyboard is hidden when focus arrives, the first run sees false with shown still false
        // and does nothing.
        LaunchedEffect(imeVisible) {
            if (imeVisible) keyboardShown = true
            else if (keyboardShown) focusManager.clearFocus()
        }
    }
    onFocusEvent {
        // The state is updated only when focus actually changes, because onFocusEvent can also
        // fire without a change.
        if (isFocused != it.isFocused) {
            isFocused = it.isFocused
            // Resetting on each gain of focus stops a keyboard show from an earlier focus from
            // triggering a clear now.
            if (isFocused) keyboardShown = false
        }
    }
}
