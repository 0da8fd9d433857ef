/*
 * Declares the hook through which a MilestoneStatsFragment receives its injected dependencies.
 */
package com.tornevia.android.bookbox.milestonestats;

public interface MilestoneStatsFragment_GeneratedInjector {
  void injectMilestoneStatsFragment(MilestoneStatsFragment milestoneStatsFragment);
}
