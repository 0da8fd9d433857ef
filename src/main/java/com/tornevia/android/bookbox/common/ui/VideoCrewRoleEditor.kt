/*
 * Shows a full-screen bottom sheet for editing a person's position and role, with their round
 * cover image and name above two text fields. Local state, seeded from typeDesc and role, holds
 * the edits. A scrollable row of suggestion chips fills the position field. The confirm button
 * trims both values and passes them to onSubmit, position first. Dismissing the sheet goes to
 * onDismiss.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.components.CoverImage

@Composable
fun VideoCrewRoleEditor(
    cover: String,
    name: String,
    typeDesc: String,
    role: String,
    onSubmit: (String,String) -> Unit,
    onDismiss: () -> Unit
) {
    // remember has no keys, so the field is seeded from role only when it first enters
    // composition. A later change to the role argument does not reset text the user is editing.
    var roleValue by remember {
        mutableStateOf(role)
    }
    // Seeded once from typeDesc, the same way as roleValue.
    var typeValue by remember {
        mutableStateOf(typeDesc)
    }
    // The list is built once and kept across recompositions. Tapping a chip replaces the whole
    // position text rather than appending to it.
    val typeSuggestions = remember {
        listOf(
            "演员", "导演", "编剧", "制作人",
            "配音", "剪辑",
            "UP主", "主持人", "嘉宾",
            "后期",
        )
    }

    BbModalBottomSheet(
        modifier = Modifier.fillMaxSize(),
        sheetState = rememberModalBottomSheetState(true),
        onDismiss = onDismiss,
    ) {
        CoverImage(
            url = cover,
            shape = CircleShape,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(64.dp)
        )
        Text(
            text = name,
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 4.dp)
                .padding(top = 8.dp)
        )
        BbClearableOutlineTextField(
            label = "职位",
            text = typeValue,
            onTextChange = { typeValue = it },
            isError = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = ImeAction.Next,
            ),
        )
        // The horizontal scroll lets the chips run past the screen width. Each end spacer plus the
        // 8dp arrangement gap puts the first chip 18dp from the edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Spacer(modifier = Modifier.width(10.dp))
            typeSuggestions.forEach {
                SuggestionChip(
                    onClick = { typeValue = it },
                    label = { Text(text = it) }
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
        }
        BbClearableOutlineTextField(
            label = "饰演",
            text = roleValue,
            onTextChange = { roleValue = it },
            isError = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
        )
        // Trimming happens only here, so spaces typed into the fields stay until submit. A value
        // made only of spaces reaches onSubmit as an empty string. The local type and role names
        // shadow the parameters inside this lambda.
        BbButton(
            onClick = {
                val type = typeValue.trim()
                val role = roleValue.trim()
                onSubmit(type, role)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
        ) {
            // The button label comes from a string resource, while the field labels are inline
            // literals.
            Text(text = stringResource(id = R.string.action_ok_hint))
        }
    }
}
