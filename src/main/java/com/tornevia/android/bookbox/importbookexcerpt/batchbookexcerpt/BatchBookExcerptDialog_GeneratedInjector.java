/*
 * Declares one method through which a component injects a BatchBookExcerptDialog.
 */
package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt;

public interface BatchBookExcerptDialog_GeneratedInjector {
  void injectBatchBookExcerptDialog(BatchBookExcerptDialog batchBookExcerptDialog);
}
