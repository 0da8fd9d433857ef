package com.tornevia.android.bookbox.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.domain.model.ThemeBrand

/** Start and end padding of every preference row. */
val prefsHorizontalPadding = 16.dp

/**
 * A preference row: a title, an optional subtitle, and a [widget] (a switch, ...) at its end. A
 * non-null [onClick] makes the whole row clickable.
 */
@Composable
fun TextPreferenceWidget(
    title: String,
    subtitle: String? = null,
    widget: @Composable (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // The row is made clickable only when onClick is given. clickable comes before padding, so the
    // tap area covers the padding too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = prefsHorizontalPadding, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            // A null or blank subtitle is left out rather than drawn as an empty line.
            if (!subtitle.isNullOrBlank()) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        // The widget sits after the weighted column, so it stays at the row's end.
        widget?.invoke()
    }
}

/**
 * A preference with one of [values] chosen: the row shows [currentValueLabel], a tap opens a
 * dialog listing the values and the chosen one goes to [onChange]. When [onClickVip] is given the
 * choice is for members only: a tap calls it instead of opening the dialog.
 */
@Composable
fun <T> ListPreferenceWidget(
    value: T,
    title: String,
    currentValueLabel: String,
    values: Map<T, String>,
    onChange: (T) -> Unit,
    onClickVip: (() -> Unit)? = null,
) {
    // Dialog visibility uses remember, not rememberSaveable, so an open dialog closes on
    // configuration change.
    val showDialog = remember { mutableStateOf(false) }
    // When onClickVip is given, a tap never opens the dialog.
    TextPreferenceWidget(
        title = title,
        subtitle = currentValueLabel,
        onClick = { if (onClickVip != null) onClickVip() else showDialog.value = true },
    )
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            title = { Text(text = title) },
            text = {
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    // Rows follow the map's iteration order; associateWith keeps the order of
                    // ThemeBrand.entries.
                    values.forEach { (key, label) ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The dialog closes before onChange, so a change that
                                    // recomposes or recreates never finds it still open.
                                    showDialog.value = false
                                    onChange(key)
                                },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The radio button takes no click of its own; the row handles it.
                            // Selection is by equality with value.
                            RadioButton(selected = key == value, onClick = null)
                            Text(text = label, modifier = Modifier.padding(start = 8.dp))
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { showDialog.value = false }) { Text(text = "取消") }
            },
        )
    }
}

/** The theme brand preference: a list of the brands by their names, gated like [ListPreferenceWidget]. */
@Composable
fun AppThemePreferenceWidget(
    title: String,
    value: ThemeBrand,
    onChange: (ThemeBrand) -> Unit,
    onClickVip: (() -> Unit)? = null,
) {
    // A brand with no titleResId is labelled with its enum name.
    val labels = ThemeBrand.entries.associateWith { brand ->
        brand.titleResId?.let { stringResource(it) } ?: brand.name
    }
    // getValue cannot throw here, because labels has a label for every ThemeBrand entry.
    ListPreferenceWidget(
        value = value,
        title = title,
        currentValueLabel = labels.getValue(value),
        values = labels,
        onChange = onChange,
        onClickVip = onClickVip,
    )
}
