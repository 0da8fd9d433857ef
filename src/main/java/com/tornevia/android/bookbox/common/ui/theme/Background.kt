package com.tornevia.android.bookbox.common.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

/*
Background theme
*/
internal val LocalBackgroundTheme = staticCompositionLocalOf { BackgroundTheme() }
