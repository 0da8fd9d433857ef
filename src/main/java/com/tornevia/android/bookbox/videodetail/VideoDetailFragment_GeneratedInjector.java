/*
 * Declares the one method that injects dependencies into an existing VideoDetailFragment.
 */
package com.tornevia.android.bookbox.videodetail;

public interface VideoDetailFragment_GeneratedInjector {
  void injectVideoDetailFragment(VideoDetailFragment videoDetailFragment);
}
