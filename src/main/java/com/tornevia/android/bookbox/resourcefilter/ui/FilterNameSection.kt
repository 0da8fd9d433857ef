/*
 * Renders the name filter section: a label, an input row for adding a title that can be shown or
 * hidden, and a wrapping row of chips for picking or removing titles. The caller owns the typed
 * text, the current selection and the item list, and this section only reports clicks, edits,
 * additions and removals through its callbacks. The only local state is whether the input row is
 * shown. The add chip flips it, and submitting hides the row before passing the current text up.
 */
package com.tornevia.android.bookbox.resourcefilter.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.designsystem.components.BbButton
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField

@Composable
fun FilterNameSection(
    inputTitle: String,
    selected: String,
    items: List<String>,
    onClick: (String) -> Unit,
    onAddNewTitle: (String) -> Unit,
    onRemoveTitle: (String) -> Unit,
    onInputTitleChange:(String) -> Unit
) {
    // Held with remember rather than rememberSaveable, so the row starts hidden again after a
    // configuration change or when the section leaves composition.
    val showInput = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        FilterSectionLabel(text = "名称", modifier = Modifier.padding(start = 8.dp, bottom = 4.dp))
        // While the row is hidden, its text field and button are not in composition, so typing and
        // submitting can only happen after the add chip opens it.
        AnimatedVisibility(
            visible = showInput.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Row(
                modifier = Modifier.padding(start = 8.dp, end = 16.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                BbClearableOutlineTextField(
                    modifier = Modifier.weight(1f),
                    label = R.string.name,
                    value = inputTitle,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = remember(showInput, onAddNewTitle, inputTitle) {{
                            // inputTitle is a remember key, so this lambda is rebuilt each time
                            // the text changes. Without that key, Done would submit the text
                            // captured on first composition. The row is hidden before the text is
                            // handed to onAddNewTitle.
                            showInput.value = false
                            onAddNewTitle(inputTitle)
                        }}
                    ),
                    onValueChange = onInputTitleChange
                )
                // Submits exactly as the keyboard Done action does, using the same keys so it
                // always sends the latest inputTitle.
                BbButton(
                    modifier = Modifier.padding(start = 8.dp, top = 12.dp),
                    onClick = remember(showInput, onAddNewTitle, inputTitle) {{
                        showInput.value = false
                        onAddNewTitle(inputTitle)
                    }},
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Add,
                        modifier = Modifier.size(24.dp),
                        contentDescription = stringResource(id = R.string.add)
                    )
                }
            }
        }
        // Chips wrap onto new lines when they do not fit the width, with 8dp between neighbours.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Toggles the row for entering a new title
            AssistChip(
                onClick = remember(showInput){{ showInput.value = !showInput.value }},
                label = {},
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Outlined.Add,
                        modifier = Modifier.size(24.dp),
                        contentDescription = stringResource(id = R.string.add)
                    )
                }
            )
            // The fixed "全部" chip is always first. It is selected by comparing the same literal
            // with selected, and it reports that literal through onClick, the same callback the
            // items use. An item equal to "全部" would therefore show as selected together with it.
            FilterChip(
                selected = "全部" == selected,
                onClick = remember(onClick, "全部"){{onClick("全部") }},
                label = { Text(text = "全部")}
            )
            // Selection is plain string equality, so duplicate strings in items all appear
            // selected at once. Tapping the chip body calls onClick(s), while tapping its close
            // icon calls onRemoveTitle(s) for that string.
            items.forEach { s ->
                InputChip(
                    selected = s == selected,
                    onClick = remember(onClick, s){{ onClick(s) }},
                    label = { Text(text = s) },
                    trailingIcon = {
                        Icon(
                            Icons.Filled.Close,
                            modifier = Modifier.size(InputChipDefaults.AvatarSize)
                                .clickable { onRemoveTitle(s) },
                            contentDescription = "移除" )
                    }
                )
            }
        }
    }
}

@Preview
@Composable
private fun FilterNameSectionPreview() {
    // Keeps inputTitle in local state so the preview's text field updates as you type. All four
    // items are empty strings and selected is also empty, so every item chip renders as selected
    // while "全部" does not.
    BbTheme {
        var inputTitle by remember { mutableStateOf("") }
        FilterNameSection(
            inputTitle = inputTitle,
            selected = "",
            items = listOf("", "", "", ""),
            onClick = {},
            onAddNewTitle = {},
            onRemoveTitle = {},
            onInputTitleChange = { inputTitle = it })
    }
}
