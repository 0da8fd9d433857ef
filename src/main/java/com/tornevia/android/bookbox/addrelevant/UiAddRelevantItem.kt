/*
 * Holds one list row's identity, display text, relevant text and its checked and self flags.
 */
package com.tornevia.android.bookbox.addrelevant

import com.tornevia.android.bookbox.common.ResourceType

data class UiAddRelevantItem(
    val id: Long,
    val type: ResourceType,
    val avatar: String,
    val title: String,
    val caption: String,
    val relevant: String,
    val isChecked: Boolean,
    val isSelf: Boolean,
)
