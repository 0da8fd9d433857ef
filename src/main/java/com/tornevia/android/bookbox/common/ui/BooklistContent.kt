/*
 * Renders a stateless booklist edit form: a one-line title field, a tall multi-line intro field
 * and a public switch, stacked in one column. Every shown value, count and error flag comes in as
 * a parameter, and each edit goes out through its callback, so nothing changes on screen until the
 * caller passes the new value back.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The count strings are shown exactly as given, and the error flags only mark the matching field,
 * so the caller computes both.
 */
@Composable
fun BooklistContent(
    modifier: Modifier = Modifier,
    title: String,
    titleError: Boolean,
    titleCount: String,
    intro: String,
    introError: Boolean,
    introCount: String,
    public: Boolean,
    onTitleChange: (String) -> Unit,
    onIntroChange: (String) -> Unit,
    onPublicChange: (Boolean) -> Unit,
) {
    Column(modifier = modifier) {
        // The character count sits in the field's suffix, and ImeAction.Next gives the keyboard a
        // next-field action.
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            label = "名称",
            text = title,
            singleLine = true,
            suffix = {
                Text(text = titleCount)
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            isError = titleError,
            onTextChange = onTitleChange,
        )
        // Height is applied before padding, so the 16dp top padding falls inside the 380dp,
        // leaving 364dp for the field; an introCount of "12" gives the label 简介(12).
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(380.dp)
                .padding(top = 16.dp),
            label = "简介($introCount)",
            text = intro,
            singleLine = false,
            isError = introError,
            onTextChange = onIntroChange,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        ) {
            // Weight 1f lets the text column take the leftover width, which pushes the Switch to
            // the row's right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "公开",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge,
                )
                Text(
                    text = "公开的书单(影单)会显示在发现",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            // The Switch shows only the public argument and reports each toggle to onPublicChange.
            Switch(checked = public, onCheckedChange = onPublicChange)
        }
        // Leaves a 32dp gap after the last row.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
