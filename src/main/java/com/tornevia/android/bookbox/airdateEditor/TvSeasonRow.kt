/*
 * Shows two equal-width numeric text fields in a lazy list item for a tv id and a season number.
 * Each edit is written back into MutableState strings owned by the caller. SearchEpAction reads
 * the same kind of state at call time, so when it is given these states, the text typed here
 * reaches onSearchEp unchanged.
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

@Composable
fun LazyItemScope.TvSeasonRow(
    tvId: MutableState<String>,
    seasonNumber: MutableState<String>
) {
    // The top padding is 16dp here, while EpisodeRangeRow uses 8dp, so that row sits closer to the
    // one above it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text is stored unparsed, so an empty or non-numeric id passes through as typed to
        // anything that reads tvId.
        BbClearableOutlineTextField(
            modifier = Modifier.weight(1F),
            label = "Tv",
            text = tvId.value,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            onTextChange = { tvId.value = it },
        )
        // This field has the same weight, so both fields share the width after the 8dp gap
        // equally.
        BbClearableOutlineTextField(
            modifier = Modifier.weight(1F),
            label = "Season",
            text = seasonNumber.value,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            onTextChange = { seasonNumber.value = it }
        )
    }
}
