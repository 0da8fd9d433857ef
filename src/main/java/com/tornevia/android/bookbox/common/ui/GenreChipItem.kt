/*
 * Draws one genre filter chip for each lazy grid index. It looks the genre up in items and shows
 * it as selected when checkedGenre contains it. A click runs a GenreSelectAction that carries
 * onGenreChange and that genre.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.domain.model.Genre

class GenreChipItem(
    private val items: List<Genre>,
    private val checkedGenre: List<Genre>,
    private val onGenreChange: (Genre) -> Unit
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // index must lie within items, or this lookup throws.
        val genre = items[index]
        BbCenterFilterChip(
            modifier = Modifier.padding(bottom = 8.dp),
            selected = checkedGenre.contains(genre),
            label = genre.name,
            onClick = GenreSelectAction(onGenreChange, genre)
        )
    }
}
