/*
 * Fixed dp sizes for laying out the excerpt card's page quote.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.ui.unit.dp

object BookExcerptCardDefault {
    /************************ Page Quote *****************************/
    val QuoteIconSize = 32.dp

    val ContentPadding = 27.dp
}
