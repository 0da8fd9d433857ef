/*
 * Drawer header title, subtitle and avatar strings, each with a default value.
 */
package com.tornevia.android.bookbox.main

data class UiDrawer(
    val headerTitle: String = "乐记ID: 0",
    val headerSubtitle: String = "普通用户",
    val headerAvatar: String = "",
)
