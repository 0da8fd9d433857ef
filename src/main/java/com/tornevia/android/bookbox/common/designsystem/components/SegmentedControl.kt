/*
 * Renders a row of equal-width outlined buttons that act as a single-choice selector. The selected
 * index lives in remembered local state, which is seeded from defaultSelectedItemIndex. Clicking a
 * button updates that state and then reports the new index through onItemSelection. The selection
 * sets each button's z-order, container colour and text colour, while a button's position in the
 * list decides which of its outer corners are rounded.
 */
package com.tornevia.android.bookbox.common.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

@Composable
fun SegmentedControl(
    modifier: Modifier = Modifier,
    items: List<String>,
    defaultSelectedItemIndex: Int = 0,
    cornerRadius: Int = 20,
    onItemSelection: (selectedItemIndex: Int) -> Unit
) {
    // This is seeded only on first composition, because remember has no key; later changes to
    // defaultSelectedItemIndex are not picked up.
    var state by remember { mutableStateOf(defaultSelectedItemIndex) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        items.forEachIndexed { index, item ->
            val itemModifier: Modifier = if (index == 0) {
                // The first button stays in place, and whichever button is selected gets zIndex 1
                // so its border draws over the neighbours it overlaps.
                Modifier
                    .weight(1f)
                    .offset(x = 0.dp, y = 0.dp)
                    .zIndex(if (state == index) 1f else 0f)
            } else {
                // Shifting button n left by n dp pulls each button 1dp over its left neighbour, so
                // adjacent borders overlap instead of doubling. For example, index 2 sits at -2dp
                // beside index 1 at -1dp.
                Modifier
                    .weight(1f)
                    .offset(x = -index.dp, y = 0.dp)
                    .zIndex(if (state == index) 1f else 0f)
            }
            // onClick sets state before calling onItemSelection, so the callback receives the new
            // index; clicking the already selected button still fires it.
            OutlinedButton(
                modifier = itemModifier,
                onClick = {
                    state = index
                    onItemSelection(state)
                },
                shape = when (index) {
                    // Index 0 is matched first, so with a single item only the start corners are
                    // rounded.
                    0 -> {
                        RoundedCornerShape(
                            topStartPercent = cornerRadius,
                            topEndPercent = 0,
                            bottomStartPercent = cornerRadius,
                            bottomEndPercent = 0
                        )
                    }
                    items.size - 1 -> {
                        RoundedCornerShape(
                            topStartPercent = 0,
                            topEndPercent = cornerRadius,
                            bottomStartPercent = 0,
                            bottomEndPercent = cornerRadius
                        )
                    }
                    else -> {
                        RoundedCornerShape(
                            topStartPercent = 0,
                            topEndPercent = 0,
                            bottomStartPercent = 0,
                            bottomEndPercent = 0
                        )
                    }
                },
                border = BorderStroke(BbButtonDefaults.outlinedButtonBorderWidth, MaterialTheme.colorScheme.outline),
                colors = if (state == index) {
                    ButtonDefaults.outlinedButtonColors(
                        containerColor = MaterialTheme.colorScheme.secondaryContainer
                    )
                } else {
                    ButtonDefaults.outlinedButtonColors(containerColor = Color.Unspecified)
                }
            ) {
                // The text colour uses the same selection test as the container colour, pairing
                // onSecondaryContainer with secondaryContainer.
                Text(
                    text = item,
                    color = if (state == index) MaterialTheme.colorScheme.onSecondaryContainer else MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
