/*
 * Declares the one method that injects the members of a BatchUpdateTagDialog.
 */
package com.tornevia.android.bookbox.batchupdatetag;

public interface BatchUpdateTagDialog_GeneratedInjector {
  void injectBatchUpdateTagDialog(BatchUpdateTagDialog batchUpdateTagDialog);
}
