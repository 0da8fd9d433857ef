/*
 * Declares the one method through which a TimelineBookExcerptDialog receives its injected members.
 */
package com.tornevia.android.bookbox.timelinebookexcerpt;

public interface TimelineBookExcerptDialog_GeneratedInjector {
  void injectTimelineBookExcerptDialog(TimelineBookExcerptDialog timelineBookExcerptDialog);
}
