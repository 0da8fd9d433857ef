/*
 * Exposes the background theme to composables through a static composition local whose default
 * leaves color and elevation unspecified.
 */
package com.tornevia.android.bookbox.common.designsystem.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalBackgroundTheme: ProvidableCompositionLocal<BackgroundTheme> = staticCompositionLocalOf { BackgroundTheme() }
