/*
 * Wraps Material 3 OutlinedTextField into the app's clearable, search, password, plain and
 * tap-to-pick fields. None of them holds its own text: the caller passes the current value in and
 * gets each edit through a callback, and must pass the new value back for the field to change. The
 * clearable and search fields add a clear button that reports an empty string through that same
 * callback. The password field keeps only its show/hide choice locally, and the selectable field
 * is read-only and turns a finished press into a click.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * General-purpose field whose clear button, like typing, reports through onTextChange; every other
 * argument is forwarded unchanged to OutlinedTextField.
 */
@Composable
fun BbClearableOutlineTextField(
    modifier: Modifier = Modifier,
    label: String,
    text: String,
    singleLine: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeholder: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean = false,
    onTextChange: (String) -> Unit,
    minLines: Int = 1,
) {
    // Clearing calls onTextChange(""), so the caller's state sees a clear exactly like any other
    // edit and needs no separate handler.
    val trailingIconView =
        @Composable {
            IconButton(onClick = { onTextChange("") }) {
                Icon(
                    imageVector = Icons.Default.Clear,
                    contentDescription = "clear",
                )
            }
        }
    // The clear button is only shown while there is text to clear
    val trailing = if (text.isNotBlank()) trailingIconView else null
    OutlinedTextField(
        value = text,
        onValueChange = { onTextChange(it) },
        modifier = modifier,
        singleLine = singleLine,
        minLines = minLines,
        enabled = enabled,
        readOnly = readOnly,
        label = { Text(label) },
        placeholder = placeholder,
        trailingIcon = trailing,
        supportingText = supportingText,
        suffix = suffix,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        isError = isError,
    )
}

/**
 * Always single-line, with a text keyboard whose action key is Search; callers cannot pass their
 * own keyboard options.
 */
@Composable
fun BbSearchOutlineTextField(
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    text: String,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    onTextChange: (String) -> Unit,
    onSearch: () -> Unit,
    leadingIcon: @Composable (() -> Unit)? = null,
) {
    val trailingIconView =
        @Composable {
            IconButton(onClick = { onTextChange("") }) {
                Icon(
                    imageVector = Icons.Default.Clear,
                    contentDescription = "clear",
                )
            }
        }
    // isNotBlank means whitespace-only text such as "   " shows no clear button, even though
    // clearing would still change it.
    val trailing = if (text.isNotBlank()) trailingIconView else null
    val keyboardOptions =
        KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Search,
        )
    // onSearch runs only when the keyboard's Search key is pressed; typing alone reaches only
    // onTextChange, so searching while typing is left to the caller.
    val keyboardActions = KeyboardActions(onSearch = { onSearch() })
    OutlinedTextField(
        value = text,
        onValueChange = { onTextChange(it) },
        modifier = modifier,
        singleLine = true,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailing,
        supportingText = supportingText,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        isError = isError,
    )
}

/**
 * label is a string resource id, resolved with stringResource during composition rather than
 * passed as text.
 */
@Composable
fun BbPasswordOutlineTextField(
    modifier: Modifier = Modifier,
    label: Int,
    text: String,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions =
        KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Password,
        ),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onTextChange: (String) -> Unit,
) {
    // rememberSaveable keeps the show/hide choice through configuration changes and saved-state
    // restoration; the field starts masked.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    // The transformation changes only what is drawn; the text passed to onTextChange stays
    // unmasked.
    val visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation()

    OutlinedTextField(
        value = text,
        onValueChange = { onTextChange(it) },
        label = { Text(stringResource(label)) },
        singleLine = true,
        trailingIcon = {
            val image = if (passwordVisible) BbIcons.visibility else BbIcons.visibilityOff
            val description = if (passwordVisible) "Hide password" else "Show password"

            IconButton(onClick = { passwordVisible = !passwordVisible }) {
                // The description names the action a tap performs: while the password is visible,
                // the tap hides it.
                Icon(imageVector = image, description)
            }
        },
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        isError = isError,
        supportingText = supportingText,
        modifier = modifier,
    )
}

/**
 * A plain outlined field (episodeeditor's episode number): the caller owns the value and gets every
 * edit through onValueChange; keyboardType picks the soft keyboard.
 */
@Composable
fun BbTextField(
    value: String,
    label: String,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    singleLine: Boolean = false,
    onValueChange: (String) -> Unit,
) {
    // keyboardType only picks the soft keyboard layout and does not filter input, so text can
    // still arrive that the chosen layout would not offer.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = singleLine,
        label = { Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
    )
}

/**
 * A read-only outlined field showing a picked value under the hint (episodeeditor's air date); a
 * tap on it calls onClick, which opens the picker.
 */
@Composable
fun BbSelectableTextField(
    value: String,
    hint: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // remember keeps one interaction source across recompositions, so the LaunchedEffect keyed on
    // it is not restarted and does not lose presses.
    val interactionSource = remember { MutableInteractionSource() }
    LaunchedEffect(interactionSource) {
        // Only Release counts, so a press that is cancelled, for example by dragging away, does
        // not open the picker.
        interactionSource.interactions.collect { if (it is PressInteraction.Release) onClick() }
    }
    // onValueChange does nothing because readOnly blocks typing; the shown value changes only when
    // the caller passes a new one.
    OutlinedTextField(
        value = value,
        onValueChange = {},
        modifier = modifier,
        readOnly = true,
        singleLine = true,
        label = { Text(hint) },
        interactionSource = interactionSource,
    )
}
