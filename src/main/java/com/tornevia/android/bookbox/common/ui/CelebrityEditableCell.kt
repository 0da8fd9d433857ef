/*
 * Renders one editable row in a reorderable list of people: a circular cover image, a name and
 * role, edit and delete buttons, and a drag handle. The caller owns the list state and passes in
 * the item's reorderable scope and whether the item is being dragged. The row keeps no state of
 * its own apart from an animated elevation, and forwards the button taps to the two callbacks.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.ElevationLevel
import com.tornevia.android.bookbox.common.ui.components.BbIconButton
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import sh.calvin.reorderable.ReorderableCollectionItemScope

/**
 * The scope must be the one given to this item by the enclosing reorderable list, since the drag
 * handle is built from it; the cover string is passed unchanged to CoverImage as its URL.
 */
@Composable
fun CelebrityEditableCell(
    modifier: Modifier = Modifier,
    scope: ReorderableCollectionItemScope,
    isDragging: Boolean,
    cover: String,
    name: String,
    role: String,
    onClickEdit: ()->Unit,
    onClickDelete: ()->Unit,
) {
    // Animates between level0 and level4 whenever isDragging flips, so a lifted row rises and
    // settles back gradually instead of jumping.
    val elevation by animateDpAsState(
        if (isDragging) ElevationLevel.level4 else ElevationLevel.level0,
        label = ""
    )
    // Tonal elevation shades the surface colour rather than casting a shadow, and the outline
    // border keeps the row's edge visible at level0.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp),
        shape = ShapeDefaults.Medium,
        contentColor = MaterialTheme.colorScheme.onSurface,
        tonalElevation = elevation,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CoverImage(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(40.dp),
                url = cover,
                shape = CircleShape
            )
            // Weight 1f gives the text column all width left over, pushing both buttons and the
            // handle to the end at their natural size.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both texts are limited to one line so long values cannot grow the fixed 80dp
                // row.
                Text(text = name,
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1)
                Text(text = role,
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1)
            }
            BbIconButton(
                onClick = onClickEdit,
                imageVector = BbIcons.edit
            )
            BbIconButton(
                onClick = onClickDelete,
                imageVector = BbIcons.delete
            )
            // Only this icon starts a drag, so taps on the buttons never begin a reorder; it has
            // no content description and is not announced.
            Icon(
                modifier = with(scope) { Modifier.draggableHandle() }
                    .padding(end = 8.dp),
                imageVector = BbIcons.dragHandle,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

}
