/*
 * Declares the method the dependency graph calls to inject a FeedbackDialog.
 */
package com.tornevia.android.bookbox.feedbackdialog.presentation;

public interface FeedbackDialog_GeneratedInjector {
  void injectFeedbackDialog(FeedbackDialog feedbackDialog);
}
