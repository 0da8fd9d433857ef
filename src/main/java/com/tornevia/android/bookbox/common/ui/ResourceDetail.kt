/*
 * Building blocks for a resource detail page: metadata cells, section titles, a description
 * section, the user's mark card and a person row. Each is stateless; text comes in ready to show
 * and taps leave only through callbacks, so the page decides what opens. The description section
 * and the mark card take their horizontal inset from ResourceDetailDefaults.PaddingSpace, so
 * changing that value moves both together.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.components.BbRatingBar
import com.tornevia.android.bookbox.common.ui.components.CoverImage

/**
 * One cell of a detail page's metadata row: a small label above its value, the whole cell clickable.
 */
@Composable
fun ResourceDetailMetadataItem(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the 8.dp vertical padding is part of the tap target.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Label and value are each one ellipsized line, so a long value cannot change the cell's
        // height.
        Text(
            text = label,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            text = value,
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * The title of a section of a detail page.
 */
@Composable
fun ResourceDetailSectionTitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = text,
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.colorScheme.onSurface,
    )
}

/**
 * The description section of a detail page: its title and the first lines of the description;
 * a click asks for the whole text.
 */
@Composable
fun ResourceDetailDescSection(
    desc: String,
    onClick: () -> Unit,
) {
    // Only start, end and top padding are set; nothing is added below the section.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ResourceDetailDefaults.PaddingSpace,
                end = ResourceDetailDefaults.PaddingSpace,
                top = ResourceDetailDefaults.SectionVerticalSpace,
            ),
    ) {
        ResourceDetailSectionTitle("简介", modifier = Modifier.padding(bottom = 8.dp))
        // The tap target is the text itself, not the title; the preview stops at four lines with
        // an ellipsis, and showing the whole text is left to the caller on click.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            text = desc,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 4,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * The user's mark on a detail page: status and its time, the rating, the progress and the comment.
 * A click on the card opens the mark editor.
 */
@Composable
fun ResourceDetailMarkedCard(
    modifier: Modifier = Modifier,
    statusAndTime: String,
    rating: Float,
    progressLabel: String,
    progressValue: Float,
    comment: String,
    onClickCard: () -> Unit,
) {
    // The Card's onClick makes the whole card one tap target; none of the inner rows adds click
    // handling of its own.
    Card(
        onClick = onClickCard,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ResourceDetailDefaults.PaddingSpace, vertical = 8.dp),
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = statusAndTime,
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.onSurface,
            )
            BbRatingBar(rating = rating, size = 16.dp, isIndicator = true, showLabel = true)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // progressValue is read inside a lambda as the filled fraction of the bar, so 0.5
                // fills half; weight(1f) gives the bar the width left after the label.
                LinearProgressIndicator(
                    progress = { progressValue },
                    modifier = Modifier.weight(1f),
                )
                Text(
                    text = progressLabel,
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // isNotBlank hides the comment for an empty or whitespace-only string, and since
            // spacedBy only spaces children that are present, no extra 8.dp gap is left.
            if (comment.isNotBlank()) {
                Text(
                    text = comment,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * One author or crew row of a detail page: a round avatar, the name and the role below it; a tap
 * calls onClick.
 */
@Composable
fun ResourceDetailCelebrityItem(
    avatar: String,
    name: String,
    role: String,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the 16.dp side and 8.dp vertical padding also take taps
    // across the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar is passed CircleShape and the default celebrity drawable as emptyPlaceholder.
        CoverImage(
            modifier = Modifier.size(40.dp),
            url = avatar,
            emptyPlaceholder = R.drawable.celebrity_default_medium,
            shape = CircleShape,
        )
        Column(modifier = Modifier.padding(start = 8.dp)) {
            Text(
                text = name,
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // A blank role drops the second line, leaving the name alone beside the avatar.
            if (role.isNotBlank()) {
                Text(
                    text = role,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
