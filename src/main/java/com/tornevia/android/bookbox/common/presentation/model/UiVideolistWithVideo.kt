/*
 * Holds an id, a title and a reassignable checked flag.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiVideolistWithVideo(
    val id: Long,
    val title: String,
    var isChecked: Boolean,
)
