/*
 * Shares a TintTheme through composition; readers with no provider above them get one whose
 * iconTint is null.
 */
package com.tornevia.android.bookbox.common.designsystem.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalTintTheme: ProvidableCompositionLocal<TintTheme> = staticCompositionLocalOf { TintTheme() }
