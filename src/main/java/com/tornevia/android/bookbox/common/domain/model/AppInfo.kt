/*
 * Immutable app release record; getVersionName shows version "1.2" as "v1.2".
 */
package com.tornevia.android.bookbox.common.domain.model

import java.time.Instant

data class AppInfo(
    val version: String,
    val isNewVersion: Boolean,
    val content: String,
    val download: String,
    val created: Instant,
) {
    fun getVersionName(): String {
        return "v$version"
    }
}
