/*
 * Immutable main-screen state whose fields all have defaults, so MainUiState() starts with system
 * dark mode, a default drawer, and a null action and snackbar.
 */
package com.tornevia.android.bookbox.main

import com.tornevia.android.bookbox.common.domain.model.DarkThemeConfig
import com.tornevia.android.bookbox.common.domain.model.ThemeBrand
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class MainUiState(
    val themeBrand: ThemeBrand = ThemeBrand.DEFAULT,
    val darkThemeConfig: DarkThemeConfig = DarkThemeConfig.FOLLOW_SYSTEM,
    val drawerState: UiDrawer = UiDrawer(),
    val action: MainAction? = null,
    val snackbarState: UiSnackbarState? = null,
)
