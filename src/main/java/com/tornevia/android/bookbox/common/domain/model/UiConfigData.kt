/*
 * Bundles the UI settings (theme brand, dark-mode choice and list style) with per-id cover colors
 * for books and videos, which default to empty.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.presentation.ListStyle

data class UiConfigData (
    val themeBrand: ThemeBrand,
    val darkThemeConfig: DarkThemeConfig,
    val listStyle: ListStyle,
    val bookCoverColor: Map<Long, Int> = emptyMap(),
    val videoCoverColor: Map<Long, Int> = emptyMap()
)
