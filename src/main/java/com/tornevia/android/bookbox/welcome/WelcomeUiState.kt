/*
 * Welcome screen state; the defaults stand for user data not yet loaded.
 */
package com.tornevia.android.bookbox.welcome

import com.tornevia.android.bookbox.common.domain.model.UltraUiMode

data class WelcomeUiState(
    val notYet: Boolean = true,
    val needLogin: Boolean = true,
    val ultraUiMode: UltraUiMode = UltraUiMode.BOOK_VIDEO
)
