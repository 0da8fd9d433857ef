/*
 * UI app version info; versionLabel adds a leading v, so version 1.2 shows as v1.2.
 */
package com.tornevia.android.bookbox.common.presentation

data class UiAppInfo(
    val version: String,
    val isNewVersion: Boolean,
    val content: String,
    val download: String
) {
    val versionLabel: String
        get() = "v$version"
}
