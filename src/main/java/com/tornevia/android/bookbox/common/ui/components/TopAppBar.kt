/*
 * Builds the app's top bar and its action buttons on Material 3 TopAppBar, IconButton and
 * TextButton. BbTopAppBar fills the title, navigation and action slots, and draws its single
 * built-in action with BbAppBarButton, the same function screens use for the extra actions they
 * pass in.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow

/**
 * The app's top bar: a one-line title, an optional navigation icon, and on the right either the
 * given [actions], a text action ([actionText]) or an icon action ([actionIcon]).
 */
@Composable
fun BbTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: ImageVector? = null,
    navigationIconContentDescription: String? = null,
    onNavigationClick: () -> Unit = {},
    actionText: String? = null,
    actionIcon: ImageVector? = null,
    actionIconContentDescription: String? = null,
    onActionClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = MaterialTheme.colorScheme.background
    ),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // The title is cut to one line with an ellipsis. The navigation slot stays empty when
    // navigationIcon is null, and then onNavigationClick is never reached.
    TopAppBar(
        title = { Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        modifier = modifier,
        navigationIcon = {
            if (navigationIcon != null) {
                IconButton(onClick = onNavigationClick) {
                    Icon(
                        imageVector = navigationIcon,
                        contentDescription = navigationIconContentDescription
                    )
                }
            }
        },
        actions = {
            actions()
            if (actionText != null) {
                // The caller's actions are always drawn first, followed by at most one built-in
                // action. actionText takes precedence, so when both actionText and actionIcon are
                // set only the text button appears.
                BbAppBarButton(onClick = onActionClick, text = actionText)
            } else if (actionIcon != null) {
                // actionIconContentDescription is passed as text, and BbAppBarButton uses it only
                // as the icon's content description, not as visible text.
                BbAppBarButton(
                    imageVector = actionIcon,
                    onClick = onActionClick,
                    text = actionIconContentDescription
                )
            }
        },
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}

/**
 * An action of the top bar: an icon button when [imageVector] is given, else a text button with
 * [text]. [tint] colors the icon; unspecified keeps the bar's content color.
 */
@Composable
fun BbAppBarButton(
    imageVector: ImageVector? = null,
    onClick: () -> Unit,
    text: String? = null,
    tint: Color = Color.Unspecified,
    enabled: Boolean = true,
) {
    // imageVector alone decides the button kind. When both imageVector and text are given, text
    // becomes only the icon's content description. enabled applies to either kind.
    if (imageVector != null) {
        IconButton(
            onClick = onClick,
            enabled = enabled,
            colors = if (tint != Color.Unspecified) {
                // Only the content color is overridden, and other button colors keep their
                // defaults.
                IconButtonDefaults.iconButtonColors(contentColor = tint)
            } else {
                IconButtonDefaults.iconButtonColors()
            }
        ) {
            Icon(imageVector = imageVector, contentDescription = text)
        }
    } else {
        TextButton(onClick = onClick, enabled = enabled) {
            // With no icon and a null text, the result is an empty but clickable text button.
            Text(text = text.orEmpty())
        }
    }
}
