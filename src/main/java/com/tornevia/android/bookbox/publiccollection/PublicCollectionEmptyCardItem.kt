/*
 * A grid item lambda that renders an EmptyCard, for use as a lazy grid item's content.
 */
package com.tornevia.android.bookbox.publiccollection

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.ui.EmptyCard

val PublicCollectionEmptyCardItem: @Composable LazyGridItemScope.() -> Unit =  {
    EmptyCard()
}
