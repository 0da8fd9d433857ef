/*
 * Lists the three dark theme choices, each carrying the string resource id used as its displayed
 * title.
 */
package com.tornevia.android.bookbox.common.domain.model

import androidx.annotation.StringRes
import com.tornevia.android.bookbox.R

/**
 * Class summarizing the dark theme config.
 */
enum class DarkThemeConfig(@StringRes val titleResId: Int) {
    /**
     * setAppCompatDelegateThemeMode maps this to MODE_NIGHT_FOLLOW_SYSTEM.
     */
    FOLLOW_SYSTEM(R.string.dark_theme_follow_system),
    LIGHT(R.string.dark_theme_light),
    DARK(R.string.dark_theme_dark),
}
