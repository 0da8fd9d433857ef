/*
 * Declares the method through which Hilt injects members into TimelineBooksFragment.
 */
package com.tornevia.android.bookbox.timeline.presentation;

public interface TimelineBooksFragment_GeneratedInjector {
  void injectTimelineBooksFragment(TimelineBooksFragment timelineBooksFragment);
}
