/*
 * Declares the one method a Dagger component implements to inject a MonthlySummarizePosterDialog.
 */
package com.tornevia.android.bookbox.monthlysummarize;

public interface MonthlySummarizePosterDialog_GeneratedInjector {
  void injectMonthlySummarizePosterDialog(MonthlySummarizePosterDialog monthlySummarizePosterDialog);
}
