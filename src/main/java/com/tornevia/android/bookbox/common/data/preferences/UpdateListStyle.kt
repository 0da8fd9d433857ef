/*
 * Returns UI preferences with the cell layout style set to the style's code; all other fields are
 * copied unchanged.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UiConfigPreferences
import com.tornevia.android.bookbox.common.presentation.ListStyle

fun updateListStyle(style: ListStyle, preferences: UiConfigPreferences): UiConfigPreferences {
    return preferences.toBuilder().setCellLayoutStyle(style.code).build()
}
