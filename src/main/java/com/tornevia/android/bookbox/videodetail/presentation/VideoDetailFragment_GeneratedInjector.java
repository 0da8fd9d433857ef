/*
 * Declares the method through which a VideoDetailFragment receives its injected members.
 */
package com.tornevia.android.bookbox.videodetail.presentation;

public interface VideoDetailFragment_GeneratedInjector {
  void injectVideoDetailFragment(VideoDetailFragment videoDetailFragment);
}
