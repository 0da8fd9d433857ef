/*
 * Shows a bottom action sheet with a list-style heading and one radio row for each ListStyle
 * value, checking the row equal to style. A tap only reports that value through onClick; the
 * screen keeps no selection of its own, so the caller must pass the new value back as style for
 * the check mark to move.
 */
package com.tornevia.android.bookbox.resourcefilter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.ui.ActionSheetRadioRow
import com.tornevia.android.bookbox.common.ui.BottomActionSheetContainer
import com.tornevia.android.bookbox.common.ui.FormLabel

@Composable
fun FilterListStyleScreen(
    style: ListStyle = ListStyle.LINEAR,
    onClick: (ListStyle) -> Unit,
) {
    BottomActionSheetContainer {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FormLabel(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                text = stringResource(R.string.list_style),
                style = MaterialTheme.typography.titleMedium
            )
            // entries follows declaration order, so a new ListStyle value gets its own row without
            // changes here; the label is the raw enum name, such as LINEAR, not a string resource.
            ListStyle.entries.forEach {
                ActionSheetRadioRow(
                    text = it.name,
                    isChecked = style == it,
                    onClick = { onClick(it) }
                )
            }
        }
    }
}
