/*
 * Entry point the graph uses to inject members into a VideoStatusTimelineFragment.
 */
package com.tornevia.android.bookbox.statustimeline.presentation;

public interface VideoStatusTimelineFragment_GeneratedInjector {
  void injectVideoStatusTimelineFragment(VideoStatusTimelineFragment videoStatusTimelineFragment);
}
