/*
 * Shows a full-screen list of video crew members, with each row built from one VideoCrew.
 * VideoCrewListScreen owns the scaffold and the lazy list, and Cell draws a single row. Cell has
 * no knowledge of the list: the screen gives each row a callback that already carries that row's
 * VideoCrew. The caller supplies the data and handles both row taps and the close action, so the
 * screen keeps no state of its own.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun VideoCrewListScreen(
    items: List<VideoCrew>,
    onClick: (VideoCrew) -> Unit,
    onNavigationClick: () -> Unit
) {
    // The top bar shows a close icon, and tapping it calls onNavigationClick; the screen itself
    // does not navigate.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(id = R.string.videocrew),
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick
            )
        }
    ) { paddingValue ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValue)
        ) {
            // Rows are keyed by id so Compose can match rows to their items when the list changes.
            // Ids must be unique within items, because LazyColumn throws if the same key appears
            // twice.
            items(items = items, key = { it.id }) {
                // Wrapping the call lets Cell take a plain () -> Unit and still report which crew
                // member was tapped.
                Cell(
                    item = it,
                    onClick = {
                        onClick(it)
                    }
                )
            }
        }
    }
}

@Composable
private fun Cell(
    item: VideoCrew,
    onClick: () -> Unit
) {
    // Padding is applied before clickable, so the 16dp margin lies outside the tappable and ripple
    // area.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A width of 80dp with a 0.7 aspect ratio gives a portrait avatar about 114dp tall (80 /
        // 0.7).
        CoverImage(
            modifier = Modifier
                .width(80.dp)
                .aspectRatio(0.7f),
            url = item.avatar,
            emptyPlaceholder = R.drawable.celebrity_default_medium,
            contentDescription = "avatar",
            shape = ShapeDefaults.ExtraSmall,
            background = Color.Transparent
        )
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.name,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
            // The role text sits 4dp below the name and uses the muted onSurfaceVariant color, so
            // it reads as secondary to the name.
            Text(
                modifier = Modifier
                    .padding(top = 4.dp),
                text = item.roleDesc,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
