/*
 * Maps the domain dark theme choice to its matching proto enum value and returns UI preferences
 * with only that setting replaced.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.DarkThemeConfigProto
import com.tornevia.android.bookbox.UiConfigPreferences
import com.tornevia.android.bookbox.common.domain.model.DarkThemeConfig

fun updateDarkThemeConfig(config: DarkThemeConfig, preferences: UiConfigPreferences): UiConfigPreferences {
    // The when is used as an expression over the enum, so it must cover every DarkThemeConfig
    // value; adding a new constant fails compilation until it is mapped here.
    val value = when(config) {
        DarkThemeConfig.FOLLOW_SYSTEM -> DarkThemeConfigProto.DARK_THEME_CONFIG_FOLLOW_SYSTEM
        DarkThemeConfig.LIGHT -> DarkThemeConfigProto.DARK_THEME_CONFIG_LIGHT
        DarkThemeConfig.DARK -> DarkThemeConfigProto.DARK_THEME_CONFIG_DARK
    }
    return preferences.toBuilder().setDarkThemeConfig(value).build()
}
