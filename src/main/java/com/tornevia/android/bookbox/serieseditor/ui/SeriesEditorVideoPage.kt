/*
 * Renders a scrollable list for editing the video entries of a series: a full-width button at the
 * top that reports taps through onClickNew, then one row per UiSimpleResource. Each row shows a
 * cover image, a title, a caption and a delete button that passes that row's resource back through
 * onDeleteItem. The page keeps no state of its own, so rows change only when the caller passes a
 * new items list after adding or deleting. A preview renders three sample entries inside the app
 * theme.
 */
package com.tornevia.android.bookbox.serieseditor.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.model.UiSimpleResource
import com.tornevia.android.bookbox.common.ui.components.BbIconButton
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedButton
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SeriesEditorVideoPage(
    modifier: Modifier = Modifier,
    items: List<UiSimpleResource>,
    onDeleteItem: (UiSimpleResource) -> Unit,
    onClickNew: () -> Unit
) {
    LazyColumn(modifier) {
        // The fixed key keeps the button a single stable item ahead of the resource rows, so it
        // keeps its place when rows are added or removed.
        item(key = "button") {
            BbOutlinedButton(
                onClick = onClickNew,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                Text(text = stringResource(R.string.series_editor_video_new))
            }
        }
        // Rows are keyed by resource id, so each id must be unique within the list because
        // LazyColumn rejects duplicate keys. Stable keys let Compose keep each row's state across
        // list changes.
        items (
            items = items,
            key = { it.id }
        ) {
            // animateItemPlacement relies on the keys above to slide a row to its new slot, for
            // example when a row before it is deleted.
            UiCell(
                modifier = Modifier.animateItemPlacement().fillMaxWidth().padding(16.dp),
                resource = it,
                onClickDelete = { onDeleteItem(it) },
            )
        }
    }
}

@Composable
internal fun UiCell(
    modifier: Modifier = Modifier,
    resource: UiSimpleResource,
    onClickDelete: () -> Unit,
) {
    // Bounding the height to the content's minimum intrinsic height gives the inner Column a fixed
    // height, which the weighted Spacer needs in order to push the delete button to the bottom.
    Box(modifier = modifier.height(IntrinsicSize.Min)) {
        Row {
            // A 56dp width at a 7:10 ratio gives an 80dp tall cover, which sets the row height
            // unless the text needs more.
            CoverImage(
                url = resource.avatar,
                contentDescription = "avatar",
                shape = ShapeDefaults.ExtraSmall,
                modifier = Modifier
                    .width(56.dp)
                    .aspectRatio(7 / 10f)
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
            ) {
                Text(
                    text = resource.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge,
                    maxLines = 2
                )
                Text(
                    text = resource.caption,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The weighted Spacer takes the leftover height, so the delete button lines up
                // with the bottom of the cover.
                Spacer(Modifier.weight(1f))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    BbIconButton(
                        onClick = onClickDelete,
                        imageVector = BbIcons.delete,
                        color = MaterialTheme.colorScheme.error
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun OnPreview() {
    BbTheme {
        SeriesEditorVideoPage(
            modifier = Modifier.padding(16.dp),
            items = (0..2).map {
                UiSimpleResource(
                    id = it.toLong(),
                    title = "test$it",
                    caption = "",
                    avatar = ""
                )
            },
            onDeleteItem = {},
            onClickNew = {}
        )
    }
}
