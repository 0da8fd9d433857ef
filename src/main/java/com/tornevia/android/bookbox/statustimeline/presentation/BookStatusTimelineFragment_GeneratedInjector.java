/*
 * Members-injection entry point the graph uses for a BookStatusTimelineFragment.
 */
package com.tornevia.android.bookbox.statustimeline.presentation;

public interface BookStatusTimelineFragment_GeneratedInjector {
  void injectBookStatusTimelineFragment(BookStatusTimelineFragment bookStatusTimelineFragment);
}
