/*
 * Shows two equal-width numeric text fields in a lazy list item, one for the first episode and one
 * for the last. The caller owns both values as MutableState<String>. Each edit is written straight
 * back into that state, and the fields read it again on recomposition, so the caller sees the text
 * without extra callbacks.
 */
package com.tornevia.android.bookbox.airdateEditor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField

/**
 * The LazyItemScope receiver only limits where this can be called; the body uses nothing from it.
 */
@Composable
fun LazyItemScope.EpisodeRangeRow(
    firstEp: MutableState<String>,
    lastEp: MutableState<String>,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // KeyboardType.Number only picks the soft keyboard and nothing here filters input, so the
        // state can hold empty or non-digit text.
        BbClearableOutlineTextField(
            modifier = Modifier.weight(1F),
            label = "FirstEp",
            text = firstEp.value,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            onTextChange = { firstEp.value = it }
        )
        // Weight 1 on both fields splits the width left after the 8dp gap evenly: 328dp of row
        // content gives each field 160dp.
        BbClearableOutlineTextField(
            modifier = Modifier.weight(1F),
            label = "LastEp",
            text = lastEp.value,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            onTextChange = { lastEp.value = it }
        )
    }
}
