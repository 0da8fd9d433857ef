/*
 * Feeds one shared sample book list to Compose previews that take a List<UiBook> parameter.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.tornevia.android.bookbox.common.presentation.model.UiBook

import kotlin.sequences.sequenceOf

class UiBookResourcePreviewParameterProvider :
    PreviewParameterProvider<List<UiBook>> {
    /**
     * One element, so one preview.
     */
    override val values = sequenceOf(PreviewParameterData.booksResources)
}
