/*
 * Converts each UiConfigPreferences into a UiConfigData and forwards it downstream, one result per
 * value and in the same order. The list style and theme brand come from the from functions of
 * their types. The dark theme setting is mapped by a when with a follow-system default. The two
 * cover-color maps are copied into plain maps. emit returns only after the downstream collector
 * has taken the value.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.DarkThemeConfigProto
import com.tornevia.android.bookbox.UiConfigPreferences
import com.tornevia.android.bookbox.common.domain.model.DarkThemeConfig
import com.tornevia.android.bookbox.common.domain.model.ThemeBrand
import com.tornevia.android.bookbox.common.domain.model.UiConfigData
import com.tornevia.android.bookbox.common.presentation.ListStyle
import kotlinx.coroutines.flow.FlowCollector

class BookBoxPreferencesUiConfigDataMapCollector<T>(
    @JvmField val downstream: FlowCollector<UiConfigData>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Fails with ClassCastException if the upstream emits anything but UiConfigPreferences.
        val uiPreferences = value as UiConfigPreferences
        // cellLayoutStyle and newTheme are passed unchanged to ListStyle.from and ThemeBrand.from.
        // This collector adds no range check of its own, so any unknown value is handled there.
        val uiConfigData = UiConfigData(
            listStyle = ListStyle.from(uiPreferences.cellLayoutStyle),
            themeBrand = ThemeBrand.from(uiPreferences.newTheme),
            // Unset, unrecognized and system values all follow the system theme
            darkThemeConfig = when (uiPreferences.darkThemeConfig) {
                // Only the two explicit proto values pick a fixed theme.
                DarkThemeConfigProto.DARK_THEME_CONFIG_LIGHT -> DarkThemeConfig.LIGHT
                DarkThemeConfigProto.DARK_THEME_CONFIG_DARK -> DarkThemeConfig.DARK
                else -> DarkThemeConfig.FOLLOW_SYSTEM
            },
            bookCoverColor = uiPreferences.bookCoverColorMap.toMap(),
            videoCoverColor = uiPreferences.videoCoverColorMap.toMap()
        )
        // Cover color maps are copied with toMap, so the emitted data is decoupled from the proto
        // map view.
        downstream.emit(uiConfigData)
    }
}
