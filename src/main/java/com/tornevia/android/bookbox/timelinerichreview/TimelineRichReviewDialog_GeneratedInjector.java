/*
 * Declares the method Hilt's component implements to inject a TimelineRichReviewDialog's members.
 */
package com.tornevia.android.bookbox.timelinerichreview;

public interface TimelineRichReviewDialog_GeneratedInjector {
  void injectTimelineRichReviewDialog(TimelineRichReviewDialog timelineRichReviewDialog);
}
