/*
 * Declares one method that takes a FeedbackFragment so a component can inject its members.
 */
package com.tornevia.android.bookbox.feedback;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
