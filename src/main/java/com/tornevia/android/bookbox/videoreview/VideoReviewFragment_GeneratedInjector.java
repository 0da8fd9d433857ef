/*
 * Declares one method that injects dependencies into a given VideoReviewFragment.
 */
package com.tornevia.android.bookbox.videoreview;

public interface VideoReviewFragment_GeneratedInjector {
  void injectVideoReviewFragment(VideoReviewFragment videoReviewFragment);
}
