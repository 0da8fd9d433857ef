/*
 * Declares the one method through which a MilestoneFragment receives its injected members.
 */
package com.tornevia.android.bookbox.milestone;

public interface MilestoneFragment_GeneratedInjector {
  void injectMilestoneFragment(MilestoneFragment milestoneFragment);
}
