/*
 * Screen state for the mine page. Defaults let the screen render before user data arrives, and the
 * view model leaves the version and filing fields at their defaults.
 */
package com.tornevia.android.bookbox.mine

data class MineUiState(
    val userAvatar: String = "",
    val title: String = "",
    val subtitle: String = "",
    val vipDesc: String = "",
    val hasNewVersion: Boolean = false,
    val version: String = "V1.14.4",
    val beiAnCode: String = "APP备案编号: 陕ICP备2020018324号-4A",
    val beiAnUrl: String = "https://beian.miit.gov.cn/"
)
