/*
 * Turns domain AppInfo into UiAppInfo, copying its fields and flagging whether the version is new.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.AppInfo
import com.tornevia.android.bookbox.common.presentation.UiAppInfo
import javax.inject.Inject

class UiAppInfoMapper @Inject constructor(): UiMapper<AppInfo, UiAppInfo> {
    override fun mapToView(input: AppInfo) = UiAppInfo(
        version = input.version,
        isNewVersion = isNewVersion(input.version),
        content = input.content,
        download = input.download
    )

    /**
     * A blank version is never new; any other string unequal to the literal, say "1.0.2", is new.
     */
    private fun isNewVersion(newVersion: String): Boolean {
        if (newVersion.isBlank()) return false
        return "1.0.1" != newVersion
    }
}
