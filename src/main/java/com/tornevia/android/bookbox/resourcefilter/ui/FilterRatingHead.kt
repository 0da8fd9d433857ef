/*
 * Shows a full-width row with a fixed rating label at the left and, at the right, the chosen
 * rating range as whole numbers, collapsing to one number when both ends match.
 */
package com.tornevia.android.bookbox.resourcefilter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ui.FormLabel
import kotlin.math.roundToInt

@Composable
fun FilterRatingHead(modifier: Modifier = Modifier, value: ClosedFloatingPointRange<Float>) {
    Row(
        modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FormLabel(
            text = "评分"
        )
        // Equality is checked on the raw floats before rounding, so 3.0..3.4 shows "3分~3分",
        // 3.4..3.6 shows "3分~4分", and only an exact 4.0..4.0 shows "4分".
        FormLabel(
            text = if(value.start == value.endInclusive) "${value.start.roundToInt()}分" else "${value.start.roundToInt()}分~${value.endInclusive.roundToInt()}分"
        )
    }
}
