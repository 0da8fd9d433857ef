/*
 * Lists the selectable theme brands, each with a title string resource and a numeric code. The
 * from function turns a stored code back into a brand and falls back to DEFAULT for any unknown
 * value.
 */
package com.tornevia.android.bookbox.common.domain.model

import androidx.annotation.StringRes
import com.tornevia.android.bookbox.R

/**
 * titleResId is nullable in the type, but every entry here passes a string resource. Each code
 * matches its entry's position, from 0 to 17.
 */
enum class ThemeBrand(@StringRes val titleResId: Int?, val code: Int) {
    DEFAULT(R.string.theme_default, 0),
    MONET(R.string.theme_monet, 1),
    BLUE(R.string.theme_blue, 2),
    BLUE_GREY(R.string.theme_bluegrey, 3),
    RED(R.string.theme_red, 4),
    PINK(R.string.theme_pink, 5),
    PURPLE(R.string.theme_purple, 6),
    DEEP_PURPLE(R.string.theme_deeppurple, 7),
    INDIGO(R.string.theme_indigo, 8),
    CYAN(R.string.theme_cyan, 9),
    TEAL(R.string.theme_teal, 10),
    GREEN(R.string.theme_green, 11),
    LIGHT_GREEN(R.string.theme_lightgreen, 12),
    LIME(R.string.theme_lime, 13),
    YELLOW(R.string.theme_yellow, 14),
    AMBER(R.string.theme_amber, 15),
    ORANGE(R.string.theme_orange, 16),
    DEEP_ORANGE(R.string.theme_deeporange, 17);

    companion object {
        fun from(code: Int): ThemeBrand {
            // Scans all entries for a matching code. For example, 9 gives CYAN, and 18 or -1 gives
            // DEFAULT.
            return values().firstOrNull { it.code == code } ?: DEFAULT
        }
    }
}
