/*
 * Holds an app version's details for the UI; versionLabel prefixes the version, so "1.2" shows as
 * "v1.2".
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiAppInfo(
    val version: String,
    val isNewVersion: Boolean,
    val content: String,
    val download: String,
) {
    val versionLabel
        get() = "v$version"
}
