/*
 * Holds one composable lambda that draws the BbIcons.recommend icon tinted with the theme's
 * onSurface color.
 */
package com.tornevia.android.bookbox.watchingtimeeditor

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

val lambda1 = @Composable {
  Icon(BbIcons.recommend, "", tint=MaterialTheme.colorScheme.onSurface)
}
