/*
 * Renders one book as a clickable card that can flag itself as selected. BookCard wraps a padded
 * column in a Box. The column holds BookCardContent, which lays the avatar beside the title, an
 * optional subtitle and an optional caption. It then adds either a progress indicator or an add
 * button that calls onClickMark. When the book is marked, a review-and-rating section follows, and
 * its read action calls onClickAction. The isChecked flag draws a check mask over the whole card.
 * Four previews render the first sample book in each combination of marked and checked.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.designsystem.components.BbRoundedTonalButton
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.presentation.model.UiBook

/**
 * A tap calls onClickCard, and a long press calls onLongClickCard. When onLongClickCard is null,
 * no long-press handler is attached. The overlay depends only on the isChecked parameter, not on
 * state.checked, so callers must pass it explicitly.
 */
@Composable
fun BookCard(
    modifier: Modifier = Modifier,
    state: UiBook,
    isChecked: Boolean = false,
    onClickCard: () -> Unit,
    onLongClickCard: (() -> Unit)? = null,
    onClickAction: () -> Unit,
    onClickMark: () -> Unit,
) {
    Box(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .combinedClickable(
                onClick = onClickCard,
                onLongClick = onLongClickCard
            )
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BookCardContent(state, onClickMark)

            // For a marked book the card grows a second section under the main row, so marked
            // cards are taller than unmarked ones.
            if (state.marked) {
                ResourceCardMarkedSection(
                    review = state.review,
                    rating = state.rating,
                    onClickRead = onClickAction
                )
            }
        }
        // Declared after the Column inside the Box, the mask draws on top of the card content. It
        // is inset 8dp from the card edges.
        if (isChecked) {
            CheckedMask(modifier = Modifier
                .fillMaxSize()
                .padding(8.dp)) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null
                )
            }
        }
    }
}

@Composable
private fun BookCardContent(
    book: UiBook,
    onClickMark: () -> Unit
) {
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ResourceCardAvatar(
            book.avatar,
            book.platformRating,
            modifier = Modifier.size(width = ResourceCardDefaults.avatarWidth, height = ResourceCardDefaults.avatarHeight)
        )
        Column(
            modifier = Modifier.padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                book.title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 2
            )
            // A blank subtitle is skipped entirely rather than rendered as an empty line, so the
            // caption moves up into its place. The same rule applies to the caption.
            if (book.subtitle.isNotBlank()) {
                Text(
                    book.subtitle,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 1
                )
            }
            if (book.caption.isNotBlank()) {
                Text(
                    book.caption,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The Spacer takes all remaining height in the column, which pins the progress
            // indicator or the add button to the bottom edge, level with the avatar's bottom.
            Spacer(modifier = Modifier.weight(1f))
            // This branch mirrors the marked check in BookCard. A marked book shows progress here
            // plus the section below; an unmarked book shows only the add button.
            if (book.marked) {
                ResourceCardProgress(
                    value = book.progressValue,
                    desc = book.progressDesc,
                    modifier = Modifier
                )
            } else {
                // Filling the width with End arrangement pushes the add button to the right edge
                // of the text column.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    BbRoundedTonalButton(
                        onClick = onClickMark,
                    ) {
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = "bookmark"
                        )
                    }
                }
            }
        }
    }
}

/**
 * Indexing element 0 requires the preview provider to supply at least one book.
 */
@Preview
@Composable
private fun BookCardMarkedPreview(
    @PreviewParameter(UiBookResourcePreviewParameterProvider::class) bookResources: List<UiBook>,
) {
    BbTheme {
        Surface {
            BookCard(
                state = bookResources[0].copy(marked = true),
                onClickCard = {},
                onClickAction = {},
                onClickMark = {}
            )
        }
    }
}

/**
 * Both state.checked and isChecked are set, because the overlay reads only the isChecked
 * parameter.
 */
@Preview
@Composable
private fun BookCardMarkedCheckedPreview(
    @PreviewParameter(UiBookResourcePreviewParameterProvider::class) bookResources: List<UiBook>,
) {
    BbTheme {
        Surface {
            BookCard(
                state = bookResources[0].copy(marked = true, checked = true),
                isChecked = true,
                onClickCard = {},
                onClickAction = {},
                onClickMark = {}
            )
        }
    }
}

@Preview
@Composable
private fun BookCardNoMarkPreview(
    @PreviewParameter(UiBookResourcePreviewParameterProvider::class) bookResources: List<UiBook>,
) {
    BbTheme {
        Surface {
            BookCard(
                state = bookResources[0].copy(marked = false),
                onClickCard = {},
                onClickAction = {},
                onClickMark = {}
            )
        }
    }
}

@Preview
@Composable
private fun BookCardNoMarkCheckedPreview(
    @PreviewParameter(UiBookResourcePreviewParameterProvider::class) bookResources: List<UiBook>,
) {
    BbTheme {
        Surface {
            BookCard(
                state = bookResources[0].copy(marked = false, checked = true),
                isChecked = true,
                onClickCard = {},
                onClickAction = {},
                onClickMark = {}
            )
        }
    }
}
