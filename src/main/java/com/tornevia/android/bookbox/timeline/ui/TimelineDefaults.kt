/*
 * Holds shared fixed dimensions for the timeline UI, here the 40dp header height.
 */
package com.tornevia.android.bookbox.timeline.ui

import androidx.compose.ui.unit.dp

object TimelineDefaults {
    val HeaderHeight = 40.dp
}
