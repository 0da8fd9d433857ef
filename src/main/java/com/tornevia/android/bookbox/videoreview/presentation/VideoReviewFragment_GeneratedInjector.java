/*
 * Declares the single method a component calls to inject dependencies into a VideoReviewFragment.
 */
package com.tornevia.android.bookbox.videoreview.presentation;

public interface VideoReviewFragment_GeneratedInjector {
  void injectVideoReviewFragment(VideoReviewFragment videoReviewFragment);
}
