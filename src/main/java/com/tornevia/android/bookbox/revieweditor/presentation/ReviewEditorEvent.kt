/*
 * Lists every input the review editor takes; since the interface is sealed, a `when` over it must
 * cover each case.
 */
package com.tornevia.android.bookbox.revieweditor.presentation

import com.tornevia.android.bookbox.common.domain.model.ReviewEditorData
import java.io.File

sealed interface ReviewEditorEvent {
    data class Initial(val data: ReviewEditorData): ReviewEditorEvent
    data class Save(val title:String, val content: String): ReviewEditorEvent
    data class UploadImage(val file: File): ReviewEditorEvent
    /**
     * Data objects carry no payload, so each is one shared instance.
     */
    data object CompressImage: ReviewEditorEvent
    data object Retry: ReviewEditorEvent
}
