/*
 * Declares one method that injects dependencies into a MonthlySummarizeFragment instance.
 */
package com.tornevia.android.bookbox.monthlysummarize.presentation;

public interface MonthlySummarizeFragment_GeneratedInjector {
  void injectMonthlySummarizeFragment(MonthlySummarizeFragment monthlySummarizeFragment);
}
