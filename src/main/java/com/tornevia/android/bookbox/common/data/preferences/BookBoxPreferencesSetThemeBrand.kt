/*
 * Returns a copy of the UI preferences with the new-theme field set to the brand's code and all
 * other fields kept.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UiConfigPreferences
import com.tornevia.android.bookbox.common.domain.model.ThemeBrand

fun applyThemeBrand(preferences: UiConfigPreferences, themeBrand: ThemeBrand): UiConfigPreferences {
    val builder = preferences.toBuilder()
    builder.setNewTheme(themeBrand.code)
    return builder.build()
}
