/*
 * Declares the method Hilt's component implements to inject a TimelineVideoExcerptDialog's
 * members.
 */
package com.tornevia.android.bookbox.timelinevideoexcerpt;

public interface TimelineVideoExcerptDialog_GeneratedInjector {
  void injectTimelineVideoExcerptDialog(TimelineVideoExcerptDialog timelineVideoExcerptDialog);
}
