/*
 * Declares the one method a Dagger component implements to inject a VideoMonthlySummarizeFragment.
 */
package com.tornevia.android.bookbox.monthlysummarize;

public interface VideoMonthlySummarizeFragment_GeneratedInjector {
  void injectVideoMonthlySummarizeFragment(
      VideoMonthlySummarizeFragment videoMonthlySummarizeFragment);
}
