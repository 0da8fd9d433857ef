/*
 * Builds the app's chip composables as thin wrappers over Material 3 components. BbAssistChip
 * wraps AssistChip, and BbExpandChip reuses it to show a label and arrow icon that both switch on
 * its expanded flag. BbCenterFilterChip draws a selectable chip from a plain Surface whose fill,
 * content colour and border all switch on selected; its ImageVector overload feeds the slot
 * overload a sized, optionally clickable icon. CommonSmallChip is a non-interactive tag, and state
 * such as selection or expansion is held by callers and passed in on each recomposition.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

/**
 * The border default can read enabled because Kotlin evaluates defaults in parameter order and
 * enabled is declared first, so a disabled chip gets the disabled border unless a caller passes
 * its own.
 */
@Composable
fun BbAssistChip(
    modifier: Modifier = Modifier,
    labelColor: Color = MaterialTheme.colorScheme.primary,
    enabled: Boolean = true,
    label: String,
    border: BorderStroke? = AssistChipDefaults.assistChipBorder(enabled = enabled),
    onClick: () -> Unit,
    leadingIcon: ImageVector,
) {
    // Only the label colour is overridden, and every other chip colour comes from
    // assistChipColors. The leading icon is fixed at 18dp whatever vector is passed.
    AssistChip(
        modifier = modifier,
        enabled = enabled,
        border = border,
        colors = AssistChipDefaults.assistChipColors().copy(
            labelColor = labelColor
        ),
        onClick = onClick,
        label = { Text(label) },
        leadingIcon = {
            Icon(
                leadingIcon,
                "",
                modifier = Modifier.size(18.dp),
            )
        }
    )
}

/**
 * Slot form of the filter chip, built on Surface instead of FilterChip, so its colours, border and
 * content layout are all set here.
 */
@Composable
fun BbCenterFilterChip(
    modifier: Modifier = Modifier,
    selected: Boolean,
    label: String,
    unSelectedTextColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    unSelectedBorderColor: Color = MaterialTheme.colorScheme.outline,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // heightIn sets only a minimum of 32dp, so a label spread over several lines by maxLines can
    // make the chip taller.
    Surface(
        modifier = modifier.heightIn(min = 32.dp),
        onClick = onClick,
        shape = ShapeDefaults.Small,
        color = if (selected) {
            MaterialTheme.colorScheme.secondaryContainer
        } else {
            MaterialTheme.colorScheme.surface
        },
        contentColor = if (selected) {
            MaterialTheme.colorScheme.onSecondaryContainer
        } else {
            unSelectedTextColor
        },
        border = BorderStroke(
            width = 1.dp,
            color = if (selected) {
                // When selected, the border takes the same colour as the fill, so no separate
                // outline shows; only unselected chips show unSelectedBorderColor.
                MaterialTheme.colorScheme.secondaryContainer
            } else {
                unSelectedBorderColor
            },
        ),
    ) {
        // Without a trailing icon the text fills the width and is centred. With one, the Row sizes
        // to its content, and the text is padded and aligned to the start.
        if (trailingIcon == null) {
            Text(
                text = label,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                maxLines = maxLines,
            )
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = label,
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    fontSize = 14.sp,
                    maxLines = maxLines,
                )
                trailingIcon()
            }
        }
    }
}

/**
 * Delegates to the slot overload without the unselected colour parameters, so those stay at their
 * defaults. The icon's click is enabled only when onClickTrailingIcon is non-null, and otherwise
 * the icon adds no click handling of its own.
 */
@Composable
fun BbCenterFilterChip(
    modifier: Modifier = Modifier,
    selected: Boolean,
    label: String,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit,
    trailingIcon: ImageVector,
    onClickTrailingIcon: (() -> Unit)? = null,
) {
    BbCenterFilterChip(
        modifier = modifier,
        selected = selected,
        label = label,
        maxLines = maxLines,
        onClick = onClick,
        trailingIcon = {
            Icon(
                trailingIcon,
                "",
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(18.dp)
                    .clickable(
                        enabled = onClickTrailingIcon != null,
                        onClick = { onClickTrailingIcon?.invoke() }
                    ),
                tint = if (selected) MaterialTheme.colorScheme.onSurfaceVariant
                else MaterialTheme.colorScheme.onSecondaryContainer
            )
        },
    )
}

/**
 * Passing a null border draws the chip with no outline. Label colour and enabled state keep
 * BbAssistChip's defaults.
 */
@Composable
fun BbExpandChip(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    BbAssistChip(
        modifier = modifier,
        label = if (expanded) "折叠" else "展开",
        border = null,
        onClick = onClick,
        leadingIcon = if (expanded) BbIcons.keyboardArrowUp else BbIcons.keyboardArrowDown,
    )
}

/**
 * Has no onClick, so the Surface is not clickable; it only shows a small label on the highest
 * surface-container colour.
 */
@Composable
fun CommonSmallChip(
    modifier: Modifier = Modifier,
    label: String,
) {
    Surface(
        modifier = modifier,
        shape = ShapeDefaults.ExtraSmall,
        color = MaterialTheme.colorScheme.surfaceContainerHighest,
        contentColor = MaterialTheme.colorScheme.onSurfaceVariant
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            text = label,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

@Preview
@Composable
private fun OnPreview() {
    BbTheme {

    }
}
