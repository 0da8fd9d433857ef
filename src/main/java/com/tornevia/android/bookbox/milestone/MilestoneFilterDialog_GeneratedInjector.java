/*
 * Declares the one method through which a MilestoneFilterDialog receives its injected members.
 */
package com.tornevia.android.bookbox.milestone;

public interface MilestoneFilterDialog_GeneratedInjector {
  void injectMilestoneFilterDialog(MilestoneFilterDialog milestoneFilterDialog);
}
