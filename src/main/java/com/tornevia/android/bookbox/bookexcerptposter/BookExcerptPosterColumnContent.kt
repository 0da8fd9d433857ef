/*
 * Fills a caller's Column with an excerpt poster body, stacked top to bottom in call order: a
 * tinted, upside-down quote icon, the quote text, a one-line chapter label, and a bottom block
 * with the book's avatar, title and caption. Every value shown comes from the given ui state or
 * the current theme.
 */
package com.tornevia.android.bookbox.bookexcerptposter

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.PosterResourceBottom
import com.tornevia.android.bookbox.common.ui.components.ElevationLevel
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.LocalExtendedThemeColors

@Composable
internal fun ColumnScope.BookExcerptPosterContent(uiState: BookExcerptPosterUiState) {
    // The run block only groups the calls, so each child still goes straight into the enclosing
    // Column.
    run {
        // The icon's 8dp start inset is smaller than the 14dp used by the text rows below.
        Icon(
            imageVector = BbIcons.formatQuote,
            contentDescription = "icon",
            modifier = Modifier
                .padding(start = 8.dp)
                .size(40.dp)
                .rotate(180f),
            tint = LocalExtendedThemeColors.current.quoteIconTint,
        )
        // No maxLines is set, so the quote wraps to its full length.
        Text(
            text = uiState.quote,
            modifier = Modifier.padding(start = 14.dp, end = 14.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )
        // The chapter is cut to one line, and 16dp top padding separates it from the quote.
        Text(
            text = uiState.chapter,
            modifier = Modifier.padding(start = 14.dp, top = 16.dp, end = 14.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge,
            maxLines = 1,
        )
        // The modifier is named but stays in its first position, so the next three arguments bind
        // positionally as avatar, title and caption.
        PosterResourceBottom(
            modifier = Modifier.padding(start = 14.dp, top = 24.dp, end = 14.dp),
            uiState.bookAvatar,
            uiState.bookTitle,
            uiState.bookCaption,
            shape = ShapeDefaults.Small,
            elevation = ElevationLevel.level1,
        )
    }
}
