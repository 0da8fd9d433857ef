package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.components.CoverImage

/**
 * A person on a detail page: the photo, the name and the role below it.
 */
@Composable
fun ResourceDetailCelebrityItem(
    avatar: String,
    name: String,
    positionName: String,
    onClick: () -> Unit,
) {
    Column(modifier = Modifier.width(ResourceDetailDefaults.CelebrityCoverWidth).clickable(onClick = onClick)) {
        CoverImage(
            modifier = Modifier.width(ResourceDetailDefaults.CelebrityCoverWidth).aspectRatio(0.7f),
            url = avatar,
        )
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = name,
            style = MaterialTheme.typography.labelLarge,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            text = positionName,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
