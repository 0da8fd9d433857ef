/*
 * Wraps caller content in a Surface whose shape is the theme's medium shape with both bottom
 * corners set to zero, giving a 1 dp shadow and no tonal tint, and stacks the content in a column
 * from top-start.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Action sheet style container with rounded top corners and sharp bottom corners.
 */
@Composable
fun BottomActionSheetContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Surface(
        shape = ShapeDefaults.Medium.copy(
            bottomEnd = CornerSize(0.dp),
            bottomStart = CornerSize(0.dp)
        ),
        tonalElevation = 0.dp,
        shadowElevation = 1.dp
    ) {
        // The caller's modifier lands on this Column, not on the Surface, and the 4 dp vertical
        // padding comes after it, so that padding sits inside any size or padding the caller set.
        Column(
            modifier = modifier.padding(vertical = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                content()
            }
        )
    }
}
