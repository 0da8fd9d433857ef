/*
 * Declares the single method that injects members into a RelevantSubjectListDialog.
 */
package com.tornevia.android.bookbox.relevantitemsdialog;

public interface RelevantSubjectListDialog_GeneratedInjector {
  void injectRelevantSubjectListDialog(RelevantSubjectListDialog relevantSubjectListDialog);
}
