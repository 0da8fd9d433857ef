/*
 * Bundles membership, display mode, theme and visibility flags into one immutable value, so any
 * change means building a new instance with copy.
 */
package com.tornevia.android.bookbox.settings

import com.tornevia.android.bookbox.common.domain.model.DarkThemeConfig
import com.tornevia.android.bookbox.common.domain.model.ThemeBrand
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode

/**
 * With every default applied, SettingsUiState() gives isVip false, BOOK_VIDEO mode, FOLLOW_SYSTEM
 * dark theme, DEFAULT brand, and every other flag false.
 */
data class SettingsUiState(
    val isVip: Boolean = false,
    val ultraUiMode: UltraUiMode = UltraUiMode.BOOK_VIDEO,
    val darkThemeConfig: DarkThemeConfig = DarkThemeConfig.FOLLOW_SYSTEM,
    val appThemeBrand: ThemeBrand = ThemeBrand.DEFAULT,
    val hideBookRecentItems: Boolean = false,
    val hideVideoRecentItems: Boolean = false,
    val hideMarkDialogAfterFollow: Boolean = false,
    val showVipPrompt: Boolean = false,
    val exitApp: Boolean = false
)
