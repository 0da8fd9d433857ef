/*
 * Declares the single method that injects dependencies into a TimelineFragment.
 */
package com.tornevia.android.bookbox.timeline;

public interface TimelineFragment_GeneratedInjector {
  void injectTimelineFragment(TimelineFragment timelineFragment);
}
