/*
 * Applies a DarkThemeConfig by mapping it to the matching AppCompatDelegate night mode and setting
 * that as the default.
 */
@file:JvmName("DarkThemeConfigKt")

package com.tornevia.android.bookbox.common.domain.model

import androidx.appcompat.app.AppCompatDelegate

/*
 * 设置深色模式开关
 * */
fun setAppCompatDelegateThemeMode(darkMode: DarkThemeConfig) {
    // The when is exhaustive over the enum, so adding a constant fails compilation until it gets a
    // mode here.
    val mode = when (darkMode) {
        DarkThemeConfig.FOLLOW_SYSTEM ->  AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        DarkThemeConfig.LIGHT ->  AppCompatDelegate.MODE_NIGHT_NO
        DarkThemeConfig.DARK ->  AppCompatDelegate.MODE_NIGHT_YES
    }
    // Sets the app-wide default rather than one activity's mode.
    AppCompatDelegate.setDefaultNightMode(mode)
}
