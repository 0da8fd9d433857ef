/*
 * Declares the closed set of actions the settings screen can raise, each carrying the newly chosen
 * value. Because the interface is sealed, a `when` over it can cover every case without an else
 * branch.
 */
package com.tornevia.android.bookbox.settings

import com.tornevia.android.bookbox.common.domain.model.DarkThemeConfig
import com.tornevia.android.bookbox.common.domain.model.ThemeBrand
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode

sealed interface SettingsEvent {

    /**
     * Only this event and ChangeThemeBrand carry a callback typed like their value; the other four
     * events hold just the value.
     */
    data class ChangeDarkMode(
        val value: DarkThemeConfig,
        val callback: (DarkThemeConfig) -> Unit
    ) : SettingsEvent

    data class ChangeThemeBrand(
        val value: ThemeBrand,
        val callback: (ThemeBrand) -> Unit
    )  : SettingsEvent

    data class ChangeUltraUiMode(
        val value: UltraUiMode
    ) : SettingsEvent

    data class HideVideoRecentItems(
        val value: Boolean
    ) : SettingsEvent

    data class HideBookRecentItems(
        val value: Boolean
    ) : SettingsEvent

    data class HideMarkDialogAfterFollow(
        val value: Boolean
    ) : SettingsEvent
}
