/*
 * Groups the ratio, base size and corner shape that cover images share, as values on one object.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CoverUnit {
    const val AspectRatio = 0.7f
    val ResourceNormal = 84.dp
    val DefaultShape: CornerBasedShape = RoundedCornerShape(6.dp)
}
