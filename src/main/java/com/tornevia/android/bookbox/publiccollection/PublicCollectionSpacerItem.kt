/*
 * A grid item lambda that adds a blank, full-width 80dp block to a lazy grid.
 */
package com.tornevia.android.bookbox.publiccollection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stored as a property holding a composable lambda with a LazyGridItemScope receiver, so it can be
 * passed directly as item content.
 */
val PublicCollectionSpacerItem: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(80.dp))
}
