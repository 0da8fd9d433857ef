/*
 * Collects thin wrappers over the Material 3 buttons so screens use one set of app buttons. Each
 * wrapper forwards onClick and modifier, and all but the floating action button also forward
 * enabled. Some wrappers fix a shape or build a label. BbTextButton has two overloads: one builds
 * its label from text and an optional icon through the private ButtonLabel, and the other takes
 * free content.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The app's filled button.
 */
@Composable
fun BbButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    content: @Composable RowScope.() -> Unit
) {
    // colors is forwarded so a caller can restyle the button; the default is the standard filled
    // scheme.
    Button(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors, content = content)
}

/**
 * The app's text button with a plain label and an optional leading icon.
 */
@Composable
fun BbTextButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
) {
    // In this overload the label is built by ButtonLabel inside the button's RowScope, so the icon
    // and text sit side by side.
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        ButtonLabel(text = text, icon = icon)
    }
}

/**
 * The app's text button with free content.
 */
@Composable
fun BbTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // Kotlin picks this overload when a trailing content lambda is passed instead of text.
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
}

/**
 * The app's outlined button.
 */
@Composable
fun BbOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // This is a plain pass-through; the outline and colors stay at the Material defaults.
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
}

/**
 * The app's filled tonal button; text is the button's label.
 */
@Composable
fun BbFilledTonalButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable () -> Unit,
) {
    // text is a plain composable slot, not a RowScope one. It is called inside the button's row,
    // so it is laid out as a single row child.
    FilledTonalButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        text()
    }
}

/**
 * The app's filled tonal button in the fully rounded shape, with free content.
 */
@Composable
fun BbRoundedTonalButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // CircleShape overrides the tonal button's default shape and fully rounds the ends, giving a
    // pill when the button is wider than tall.
    FilledTonalButton(onClick = onClick, modifier = modifier, enabled = enabled, shape = CircleShape, content = content)
}

/**
 * The app's floating action button showing one icon.
 */
@Composable
fun BbFloatingActionButton(
    onClick: () -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // Only the icon is drawn inside the button. With the default null contentDescription, the
    // button has no spoken label unless the caller supplies one.
    FloatingActionButton(onClick = onClick, modifier = modifier) {
        Icon(imageVector = icon, contentDescription = contentDescription)
    }
}

/**
 * Builds a button label in the caller's RowScope: an optional leading icon at Material's standard
 * button icon size, the standard gap, then the text. When icon is null only the text is drawn,
 * with no gap.
 */
@Composable
private fun RowScope.ButtonLabel(text: String, icon: ImageVector?) {
    if (icon != null) {
        // The icon has a null description because the text after it already labels the button.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(ButtonDefaults.IconSize)
        )
        Spacer(Modifier.width(ButtonDefaults.IconSpacing))
    }
    Text(text = text)
}
