/*
 * Declares the one method a Dagger component implements to inject a BookMonthlySummarizeFragment.
 */
package com.tornevia.android.bookbox.monthlysummarize;

public interface BookMonthlySummarizeFragment_GeneratedInjector {
  void injectBookMonthlySummarizeFragment(BookMonthlySummarizeFragment bookMonthlySummarizeFragment);
}
