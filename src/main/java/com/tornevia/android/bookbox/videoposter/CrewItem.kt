/*
 * Draws one crew entry, picked by index from the list given at construction. A column of fixed
 * width stacks three parts from the top: a cover image, the name on one line, and a one-line role
 * description. The role line is drawn only when the crew member has one. The scope parameter is
 * not read in the body.
 */
package com.tornevia.android.bookbox.videoposter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.ui.ResourceDetailDefaults
import com.tornevia.android.bookbox.common.ui.components.CoverImage

internal class CrewItem(private val items: List<VideoCrew>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // items[index] throws if the index falls outside the list, so the caller must not ask for
        // more entries than items.size.
        val info = items[index]
        Column(
            modifier = Modifier.width(ResourceDetailDefaults.CelebrityCoverWidth),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // aspectRatio(0.7f) sets height to width divided by 0.7. For example, a column 70 dp
            // wide gives an image 100 dp tall.
            CoverImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.7f),
                url = info.avatar,
                contentDescription = "avatar",
                shape = ShapeDefaults.ExtraSmall,
                background = Color.Transparent,
            )
            // maxLines = 1 stops a long name from wrapping and making the column taller.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 3.dp),
                text = info.name,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge,
            )
            // isNotBlank skips the role line when roleDesc is empty or only whitespace. Such an
            // entry is then shorter by that line and its 2 dp top padding.
            if (info.roleDesc.isNotBlank()) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp),
                    text = info.roleDesc,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
