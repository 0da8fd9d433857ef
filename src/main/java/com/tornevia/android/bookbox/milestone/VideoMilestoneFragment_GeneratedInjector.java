/*
 * Declares the one method a Dagger component implements to inject a VideoMilestoneFragment.
 */
package com.tornevia.android.bookbox.milestone;

public interface VideoMilestoneFragment_GeneratedInjector {
  void injectVideoMilestoneFragment(VideoMilestoneFragment videoMilestoneFragment);
}
