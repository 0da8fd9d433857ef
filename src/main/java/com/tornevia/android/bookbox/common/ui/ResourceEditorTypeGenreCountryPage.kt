/*
 * Renders one editor page as a three-column lazy grid: a type selector, a serialization toggle for
 * books only, a country list with an add button, and a genre chip list. The page keeps no
 * selection of its own beyond whether the country dialog is open. Each tap goes out through a
 * callback, and the checks only change when the caller passes back new releasing, type,
 * checkedGenre or checkCountry values. Full-width labels span every column, so each section starts
 * on a fresh row.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddCircle
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.RadioButtonUnchecked
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.ui.components.GenreChip
import com.tornevia.android.bookbox.common.ui.components.ItemButton
import com.tornevia.android.bookbox.common.ui.components.MxxItemMultiSelectIconRow
import com.tornevia.android.bookbox.common.ui.components.MxxItemSingleSelectRow
import com.tornevia.android.bookbox.common.ui.components.TextFieldDialog
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ResourceEditorTypeGenreCountryPage(
    modifier: Modifier = Modifier,
    targetType: ResourceType,
    bookType: BookType,
    videoType: VideoType,
    releasing: Boolean,
    genreItems: List<Genre>,
    checkedGenre: List<Genre>,
    countryItems: List<String>,
    checkCountry: List<String>,
    onReleasingChange: (Boolean) -> Unit,
    onBookTypeChange: (BookType) -> Unit,
    onVideoTypeChange: (VideoType) -> Unit,
    onGenreChange: (Genre) -> Unit,
    onCountryChange: (String) -> Unit,
) {
    // Remembered once so the same entry lists are handed to the selector rows on every
    // recomposition.
    val bookTypeItems = remember { BookType.entries }
    val videoTypeItems = remember { VideoType.entries }
    // One value drives the grid column count, every full-width span and the selector rows'
    // maxItemPerRow, so selector rows line up with the grid cells.
    val maxColumn = remember { 3 }
    // Plain remember: the open flag survives recomposition but not recreation of the composition.
    val openCountryDialog = remember {
        mutableStateOf(false)
    }
    // Confirm closes the dialog before forwarding the text, and new countries go through the same
    // onCountryChange used when tapping an existing country, so the page treats both alike.
    if (openCountryDialog.value) {
        TextFieldDialog(
            title = "地区",
            label = "地区",
            onDismiss = { openCountryDialog.value = false },
            onConfirm = {
                openCountryDialog.value = false
                onCountryChange(it)
            },
        )
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(maxColumn),
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // These fixed keys share one key space with the country strings and genre ids used below,
        // and lazy grid keys must be unique across all items.
        item(
            key = "type_label",
            span = { GridItemSpan(maxColumn) },
        ) {
            Text(text = "类型")
        }
        item(
            key = "type_section",
            span = { GridItemSpan(maxColumn) },
        ) {
            // Only the branch for the current targetType reads its type value; bookType is ignored
            // for videos and videoType for books.
            when (targetType) {
                ResourceType.BOOK -> MxxItemSingleSelectRow(
                    items = bookTypeItems,
                    defaultSelected = bookType,
                    itemLabelTransform = { it.displayName },
                    onSelect = onBookTypeChange,
                    maxItemPerRow = maxColumn,
                    fillRemaining = true,
                )

                ResourceType.VIDEO -> MxxItemSingleSelectRow(
                    items = videoTypeItems,
                    defaultSelected = videoType,
                    itemLabelTransform = { it.displayName },
                    onSelect = onVideoTypeChange,
                    maxItemPerRow = maxColumn,
                    fillRemaining = true,
                )
            }
        }
        // The serialization label and toggle are emitted only for books, so video pages skip both
        // rows.
        if (targetType == ResourceType.BOOK) {
            item(
                key = "releasing_label",
                span = { GridItemSpan(maxColumn) },
            ) {
                Text(text = "连载")
            }
            item(
                key = "releasing_section",
                span = { GridItemSpan(maxColumn) },
            ) {
                // A one-item multi-select acts as a checkbox. onSelect ignores its argument and
                // sends the negation of the current value, e.g. releasing = false gives
                // onReleasingChange(true).
                MxxItemMultiSelectIconRow(
                    items = persistentListOf(true),
                    defaultSelected = if (releasing) persistentListOf(true) else persistentListOf(),
                    selectedIcon = { Icon(imageVector = Icons.Outlined.CheckCircle, contentDescription = null) },
                    unselectedIcon = { Icon(imageVector = Icons.Outlined.RadioButtonUnchecked, contentDescription = null) },
                    onSelect = {
                        onReleasingChange(!releasing)
                    },
                    maxItemPerRow = maxColumn,
                    fillRemaining = true,
                )
            }
        }
        item(
            key = "country_label",
            span = { GridItemSpan(maxColumn) },
        ) {
            Text(text = "地区")
        }
        // Each country fills one cell and is keyed by its own text, so two equal country strings
        // would give duplicate keys. A country is marked selected when checkCountry contains an
        // equal string.
        items(
            countryItems,
            key = { it },
        ) { country ->
            ItemButton(
                modifier = Modifier.fillMaxWidth(),
                value = country,
                valueTransform = { it },
                onClick = { onCountryChange(country) },
                selected = checkCountry.contains(country),
                enableWeights = 1f,
                shadowsEnable = true,
            )
        }
        // With no span, the add button takes the next free cell after the countries. With four
        // countries, three fill the first row, the fourth sits in column one of the next, and the
        // button lands in column two.
        item(
            "new_country",
            content = {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    FilledTonalButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { openCountryDialog.value = true }
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.AddCircle,
                            contentDescription = null
                        )
                        Text(text = "地区")
                    }
                }
            }
        )
        // The full-width span pushes the genre label onto a new row even when the add button
        // leaves cells empty.
        item(
            key = "genre_label",
            span = { GridItemSpan(maxColumn) },
        ) {
            Text(text = "标签")
        }
        // Genres are keyed by id, while selection uses equality of whole Genre values in
        // checkedGenre.
        items(
            genreItems,
            key = { it.id },
        ) { genre ->
            GenreChip(
                genre = genre,
                onClick = { onGenreChange(genre) },
                selected = checkedGenre.contains(genre),
                shadowsEnable = true,
            )
        }
        // Leaves 32dp of scroll space below the last row of chips.
        item(
            key = "bottom_spacer",
            span = { GridItemSpan(maxColumn) },
        ) {
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
