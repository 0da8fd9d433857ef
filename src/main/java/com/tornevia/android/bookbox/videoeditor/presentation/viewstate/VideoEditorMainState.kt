/*
 * Immutable state for the main video editor form, with optional main data, avatar and failure each
 * wrapped in an Event, plus an avatar loading flag and a source name.
 */
package com.tornevia.android.bookbox.videoeditor.presentation.viewstate

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiVideoEditorMain

/**
 * Director, writer, cast and production each pair a Set of names, so duplicates are dropped, with
 * a tips String; all default to empty.
 */
data class VideoEditorMainState constructor(
    val data: Event<UiVideoEditorMain>? = null,
    val avatar: Event<String>? = null,
    val avatarLoading: Boolean = false,
    val failure: Event<Throwable>? = null,
    val sourceName: String = "",
    val director: Set<String> = emptySet(),
    val directorTips: String = "",
    val writer: Set<String> = emptySet(),
    val writerTips: String = "",
    val cast: Set<String> = emptySet(),
    val castTips: String = "",
    val production: Set<String> = emptySet(),
    val productionTips: String = "",
)
