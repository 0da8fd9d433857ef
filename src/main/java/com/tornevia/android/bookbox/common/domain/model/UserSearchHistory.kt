/*
 * Groups a user's search values by field, plus recent entries mapped to Long values, all empty by
 * default.
 */
package com.tornevia.android.bookbox.common.domain.model

data class UserSearchHistory(
    val customCountry: List<String> = emptyList(),
    val publisher: List<String> = emptyList(),
    val author: List<String> = emptyList(),
    val recentHistory: Map<String, Long> = emptyMap()
)
