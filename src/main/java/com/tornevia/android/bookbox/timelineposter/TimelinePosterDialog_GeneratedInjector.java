/*
 * Declares the single method that injects dependencies into a TimelinePosterDialog.
 */
package com.tornevia.android.bookbox.timelineposter;

public interface TimelinePosterDialog_GeneratedInjector {
  void injectTimelinePosterDialog(TimelinePosterDialog timelinePosterDialog);
}
