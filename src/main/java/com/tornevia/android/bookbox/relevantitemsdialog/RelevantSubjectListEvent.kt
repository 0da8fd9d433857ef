package com.tornevia.android.bookbox.relevantitemsdialog

import com.tornevia.android.bookbox.common.domain.model.RelevantSubject

/** What the relevant-subject list dialog asks of its view model. */
sealed interface RelevantSubjectListEvent {
    /**
     * Carries the parent's list. Sent each time the dialog's view is created.
     */
    data class Initial(val items: List<RelevantSubject>) : RelevantSubjectListEvent
    /**
     * Deletion is by subject id.
     */
    data class DeleteItem(val id: Long) : RelevantSubjectListEvent
    data object DismissSnackbar : RelevantSubjectListEvent
}
