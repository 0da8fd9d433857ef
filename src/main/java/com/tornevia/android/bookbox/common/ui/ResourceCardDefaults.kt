/*
 * Shared size constants for resource cards and their cover avatars.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.ui.unit.dp

object ResourceCardDefaults {
    val CoverAspectRatio = 2F / 3F

    val AvatarWidth = 80.dp
    val AvatarHeight = 114.dp
}
