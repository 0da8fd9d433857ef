/*
 * Declares the method Hilt calls to inject dependencies into a VideoExcerptFragment.
 */
package com.tornevia.android.bookbox.videoexcerpt.presentation;

public interface VideoExcerptFragment_GeneratedInjector {
  void injectVideoExcerptFragment(VideoExcerptFragment videoExcerptFragment);
}
