/*
 * Renders the series editor's main form as one vertically scrolling column driven entirely by a
 * SeriesEditorUiState and four callbacks. Apart from the scroll position it keeps no state of its
 * own: each control reads its value, counter or error flag from uiState and reports user actions
 * upward. The caller must therefore feed the updated state back before any edit shows on screen.
 */
package com.tornevia.android.bookbox.serieseditor.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.components.BannerImage
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.serieseditor.SeriesEditorUiState

@Composable
fun SeriesEditorMainPage(
    modifier: Modifier = Modifier,
    uiState: SeriesEditorUiState,
    onSelectAvatar: () -> Unit,
    onNameChange: (String) -> Unit,
    onDescChange: (String) -> Unit,
    onTypeChange: (VideoType) -> Unit,
) {
    // remember keeps the enum entries list across recompositions; one chip is drawn per entry, so
    // adding a VideoType constant adds a chip with no change here.
    val types = remember { VideoType.entries }
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = "系列只能用于真正的影片续集，有一定的规则限制，点击帮助，可查看系列的规则定义",
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
        // The banner shows uiState.avatar at full width and 140dp tall, and a tap only calls
        // onSelectAvatar; picking and storing the image happens elsewhere.
        BannerImage(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .height(140.dp),
            avatar = uiState.avatar,
            onClick = onSelectAvatar,
        )
        FormLabel(
            modifier = Modifier.padding(top = 16.dp),
            text = "系列类型",
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Every chip gets weight 1f, so the types share the row width equally. Selection is
            // plain equality with uiState.type, so at most one chip is highlighted, or none if the
            // type matches no entry.
            types.forEach { item ->
                BbCenterFilterChip(
                    modifier = Modifier.weight(1f),
                    selected = item == uiState.type,
                    onClick = { onTypeChange(item) },
                    label = item.displayName,
                )
            }
        }
        // The counter text and the error flag come ready-made from uiState, so length limits and
        // validation live outside this page. ImeAction.Next moves the keyboard focus onward
        // instead of submitting.
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            label = "系列名称",
            text = uiState.name,
            singleLine = true,
            supportingText = { Text(uiState.nameCount) },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            onTextChange = onNameChange,
            isError = uiState.nameError
        )

        // height comes before the top padding, so the 16dp is taken out of the 380dp, leaving
        // 364dp for the field. Its counter sits in the label rather than in supportingText.
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(380.dp)
                .padding(top = 16.dp),
            label = "简介(${uiState.descCount})",
            text = uiState.desc,
            singleLine = false,
            onTextChange = onDescChange,
            isError = uiState.descError,
        )

        // The trailing 32dp spacer keeps the tall description field off the very bottom edge when
        // the column is scrolled to its end.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(32.dp))
    }
}

@Composable
@Preview
private fun OnPreview() {
    BbTheme {
    }
}
