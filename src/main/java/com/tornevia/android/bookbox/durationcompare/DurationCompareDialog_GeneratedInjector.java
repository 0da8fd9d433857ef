/*
 * Hilt calls this to inject dependencies into a DurationCompareDialog.
 */
package com.tornevia.android.bookbox.durationcompare;

public interface DurationCompareDialog_GeneratedInjector {
  void injectDurationCompareDialog(DurationCompareDialog durationCompareDialog);
}
