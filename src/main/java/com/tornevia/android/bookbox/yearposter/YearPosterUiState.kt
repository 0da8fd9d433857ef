/*
 * Holds the poster screen state, whose defaults show until setup data and user details arrive.
 */
package com.tornevia.android.bookbox.yearposter

data class YearPosterUiState(
    val items: List<List<String>> = listOf(),
    val yearTitle: String = "2023年",
    val yearSubtitle: String = "图书记录",
    val userAvatar: String = "",
    val username: String = "",
    val completedValue: String = ""
)
