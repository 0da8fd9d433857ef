/*
 * Shows a bottom sheet for editing one author's role. At the top are the author's round cover
 * image and name, followed by a clearable text field holding the role, a sideways-scrolling row of
 * suggestion chips and a confirm button. Typing and chip taps both write the same local state.
 * Only the button hands the value out, while dismissing the sheet calls onCancel and discards the
 * edit.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.components.CoverImage

/**
 * Edits the role an author has in a book (the book editors' author list), as VideoCrewRoleEditor
 * does for a video's crew: the trimmed role goes to onChange.
 */
@Composable
fun AuthorRoleEditor(
    avatar: String,
    name: String,
    role: String,
    onChange: (String) -> Unit,
    onCancel: () -> Unit,
) {
    // The state is seeded from role only on the first composition. Because remember has no key, a
    // new role argument that arrives while the sheet is showing does not replace what the user has
    // typed.
    var roleValue by remember { mutableStateOf(role) }
    val roleSuggestions = remember { listOf("作者", "译者", "编者", "绘者", "原作", "主编") }
    // Passing true skips the partially expanded state, so the sheet opens at full height. The
    // sheet's dismiss callback is onCancel.
    BbModalBottomSheet(
        sheetState = rememberModalBottomSheetState(true),
        onDismiss = onCancel,
    ) {
        CoverImage(
            url = avatar,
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
                .padding(top = 8.dp)
        )
        BbClearableOutlineTextField(
            label = "角色",
            text = roleValue,
            onTextChange = { roleValue = it },
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The spacers at both ends plus the 8.dp gaps give the first chip an inset of 10 + 8 =
            // 18.dp, and the same after the last chip. The row scrolls sideways when the chips do
            // not fit.
            Spacer(modifier = Modifier.width(10.dp))
            roleSuggestions.forEach {
                // Tapping a chip replaces the whole field text with its suggestion; it does not
                // append to it.
                SuggestionChip(onClick = { roleValue = it }, label = { Text(text = it) })
            }
            Spacer(modifier = Modifier.width(10.dp))
        }
        // Trimming happens only here, so the field may still hold surrounding spaces. For example,
        // "  abc " goes out as "abc", and a field of only blanks goes out as an empty string.
        BbButton(
            onClick = { onChange(roleValue.trim()) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
        ) {
            Text(text = stringResource(id = R.string.action_ok_hint))
        }
    }
}
