/*
 * Declares the one method a Dagger component implements to inject a BookMilestoneFragment.
 */
package com.tornevia.android.bookbox.milestone;

public interface BookMilestoneFragment_GeneratedInjector {
  void injectBookMilestoneFragment(BookMilestoneFragment bookMilestoneFragment);
}
