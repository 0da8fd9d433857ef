/*
 * Declares the hook through which the user feedback fragment receives its injected dependencies.
 */
package com.tornevia.android.bookbox.userfeedback;

public interface UserFeedbackFragment_GeneratedInjector {
  void injectUserFeedbackFragment(UserFeedbackFragment userFeedbackFragment);
}
