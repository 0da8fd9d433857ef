/*
 * Holds booklist display data with several avatars, a check state starting unchecked, and
 * visibility starting non-public.
 */
package com.tornevia.android.bookbox.common.presentation.model

import com.tornevia.android.bookbox.common.domain.model.CheckState

data class UiBooklist(
    val id: Long,
    val title: String,
    val avatar: List<String>,
    val subtitle: String,
    val check: CheckState = CheckState.UNCHECKED,
    val isPublic: Boolean = false,
)
