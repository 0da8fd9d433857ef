/*
 * Declares one method that takes a FeedbackDialog so a component can inject its members.
 */
package com.tornevia.android.bookbox.feedbackdialog;

public interface FeedbackDialog_GeneratedInjector {
  void injectFeedbackDialog(FeedbackDialog feedbackDialog);
}
